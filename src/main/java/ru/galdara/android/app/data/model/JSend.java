/*
 * Generic reply envelope whose status string decides success; data holds the payload typed by T.
 */
package ru.galdara.android.app.data.model;

/**
 * JSend reply envelope: {"status": "success"|"fail"|"error", "data": ..., "message": ...}.
 */
public class JSend<T> {

    public static final String STATUS_SUCCESS = "success";

    public String status;
    public T data;
    public String message;

    public boolean isSuccess() {
        // Comparing from the constant means a missing status reads as not successful instead of
        // throwing.
        return STATUS_SUCCESS.equals(status);
    }
}
