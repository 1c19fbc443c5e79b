/*
 * Builds OrderTypesPresenter instances for dependency injection. get asks the DataManager provider
 * for a value, calls the presenter's constructor with it, and then runs the members injector on
 * the new object before returning it. Each get call makes a new presenter, and create is a static
 * shortcut for the constructor.
 */
package ru.galdara.android.app.ui.order.orders.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.galdara.android.app.data.DataManager;

public final class OrderTypesPresenter_Factory implements Factory<OrderTypesPresenter> {
  private final MembersInjector<OrderTypesPresenter> orderTypesPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public OrderTypesPresenter_Factory(
      MembersInjector<OrderTypesPresenter> orderTypesPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts reject null inputs only when assertions are enabled at runtime.
    assert orderTypesPresenterMembersInjector != null;
    this.orderTypesPresenterMembersInjector = orderTypesPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OrderTypesPresenter get() {
    return MembersInjectors.injectMembers(orderTypesPresenterMembersInjector, new OrderTypesPresenter(dataManagerProvider.get()));
  }

  public static Factory<OrderTypesPresenter> create(
      MembersInjector<OrderTypesPresenter> orderTypesPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new OrderTypesPresenter_Factory(orderTypesPresenterMembersInjector, dataManagerProvider);
  }
}
