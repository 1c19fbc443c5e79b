package ru.galdara.android.app.data.model;

/**
 * Body of LoginService.getAccessToken(AccessCodeToken, ...), which nothing calls.
 */
public class AccessCodeToken {
}
