/*
 * Sets the presenter field of a QRCodeActivity from a provider. injectMembers rejects a null
 * activity with NullPointerException, while the static injectPresenter assigns the field without
 * that check.
 */
package ru.galdara.android.app.ui.qrcode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRCodeActivity_MembersInjector implements MembersInjector<QRCodeActivity> {
  private final Provider<QRCodePresenter> presenterProvider;

  public QRCodeActivity_MembersInjector(Provider<QRCodePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QRCodeActivity> create(
      Provider<QRCodePresenter> presenterProvider) {
    return new QRCodeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QRCodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a value from the provider, so whether it is shared depends on the provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      QRCodeActivity instance, Provider<QRCodePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
