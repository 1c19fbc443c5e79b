package ru.galdara.android.app.testing;

import ru.galdara.android.app.data.model.api.ErrorJSend;
import ru.galdara.android.app.data.remote.ApiCallback;

/** An ApiCallback that counts its answers and keeps the data or the failure; onError fails the test. */
public class Recorder<T> extends ApiCallback<T> {
    public volatile int calls;
    public T data;
    public ErrorJSend failure;

    @Override
    public void onSuccess(T data) {
        this.data = data;
        calls++;
    }

    @Override
    public void onError(String message) {
        throw new AssertionError("onError " + message);
    }

    @Override
    public void onFailure(ErrorJSend error) {
        failure = error;
        calls++;
    }
}
