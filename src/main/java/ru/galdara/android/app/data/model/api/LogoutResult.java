package ru.galdara.android.app.data.model.api;

/**
 * Data of the logout reply; the app reads nothing from it.
 */
public class LogoutResult {
}
