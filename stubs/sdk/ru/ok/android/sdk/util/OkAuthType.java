// Stand-in for ru.ok.android.sdk.util.OkAuthType of the Odnoklassniki (OK.ru) Android SDK, which
// no registry serves. Only the member the app uses.
package ru.ok.android.sdk.util;

public enum OkAuthType {
    ANY
}
