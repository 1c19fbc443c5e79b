/*
 * Turns a Retrofit callback for JSend responses into three hooks. onSuccess gets the data, onError
 * gets the message when the JSend reports no success, and onFailure gets an ErrorJSend when the
 * request fails. success and failure are final, so subclasses supply only the hooks.
 */
package ru.galdara.android.app.data.remote;

import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import ru.galdara.android.app.data.model.JSend;
import ru.galdara.android.app.data.model.api.ErrorJSend;

public abstract class ApiCallback<T> implements Callback<JSend<T>> {

    public abstract void onSuccess(T data);

    public abstract void onError(String message);

    public abstract void onFailure(ErrorJSend error);

    @Override
    public final void success(JSend<T> t, Response response) {
        if (t.isSuccess()) {
            onSuccess(t.data);
        } else {
            onError(t.message);
        }
    }

    @Override
    public final void failure(RetrofitError error) {
        // A body that is not JSend, data that is not a Map, or a key the mapper cannot read throws
        // here, and the catch reports an empty ErrorJSend instead.
        try {
            if (error.getBody() != null) {
                final ErrorJSend errorJSend = ErrorJSendMapper.transform((Map) ((JSend) error.getBodyAs(JSend.class)).data);
                onFailure(errorJSend);
            } else {
                onFailure(new ErrorJSend());
            }
        } catch (final Throwable e) {
            onFailure(new ErrorJSend());
        }
    }
}
