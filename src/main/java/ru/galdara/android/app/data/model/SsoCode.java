package ru.galdara.android.app.data.model;

/**
 * Body of LoginService.getUserAccessTokenByCode, which nothing calls.
 */
public class SsoCode {
}
