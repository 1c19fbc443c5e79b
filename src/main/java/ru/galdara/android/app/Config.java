/*
 * Fixes the Retrofit 1 RestAdapter log level at NONE, so requests and responses are not logged.
 */
package ru.galdara.android.app;

import retrofit.RestAdapter;

/**
 * Build-wide settings.
 */
public class Config {
    public static final RestAdapter.LogLevel REST_ADAPTER_LOG_LEVEL = RestAdapter.LogLevel.NONE;
}
