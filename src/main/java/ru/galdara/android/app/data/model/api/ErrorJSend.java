package ru.galdara.android.app.data.model.api;

/**
 * The data of a JSend error reply, filled by ErrorJSendMapper. message is a String, or a Map of
 * field errors; it stays null after a transport error.
 */
public class ErrorJSend {

    public String exception;
    public Object message;
    public int code;

    /**
     * The message when it is plain text, else null.
     */
    public String getMessage() {
        return message instanceof String ? (String) message : null;
    }
}
