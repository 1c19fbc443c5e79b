/*
 * Builds an ErrorJSend from the error body's data map using the keys exception, message and code.
 */
package ru.galdara.android.app.data.remote;

import java.util.Map;

import ru.galdara.android.app.data.model.api.ErrorJSend;

public class ErrorJSendMapper {

    private static final String EXCEPTION = "exception";
    private static final String MESSAGE = "message";
    private static final String CODE = "code";

    public static ErrorJSend transform(final Map data) {
        final ErrorJSend errorJSend = new ErrorJSend();
        errorJSend.exception = data.get(EXCEPTION).toString();
        errorJSend.message = data.get(MESSAGE);
        // Parses through text, so a value written as 404.0 becomes 404; a missing key throws
        // before anything is returned.
        errorJSend.code = (int) Float.parseFloat(data.get(CODE).toString());
        return errorJSend;
    }
}
