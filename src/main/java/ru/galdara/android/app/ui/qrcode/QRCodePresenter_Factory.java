/*
 * Produces QRCodePresenter instances for dependency injection: each get() constructs a presenter
 * from a provided DataManager, then applies the members injector to it before returning it. The
 * constructor's null checks on both arguments are assertions, active only when Java assertions are
 * enabled, and create is a static wrapper around the constructor.
 */
package ru.galdara.android.app.ui.qrcode;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.galdara.android.app.data.DataManager;

public final class QRCodePresenter_Factory implements Factory<QRCodePresenter> {
  private final MembersInjector<QRCodePresenter> qRCodePresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public QRCodePresenter_Factory(
      MembersInjector<QRCodePresenter> qRCodePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert qRCodePresenterMembersInjector != null;
    this.qRCodePresenterMembersInjector = qRCodePresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public QRCodePresenter get() {
    return MembersInjectors.injectMembers(
        qRCodePresenterMembersInjector, new QRCodePresenter(dataManagerProvider.get()));
  }

  public static Factory<QRCodePresenter> create(
      MembersInjector<QRCodePresenter> qRCodePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new QRCodePresenter_Factory(qRCodePresenterMembersInjector, dataManagerProvider);
  }
}
