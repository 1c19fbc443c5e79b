/*
 * Supplies the RestAdapter that the product, profile and review service factories consume. Each
 * get call pulls an Account from its provider and hands it to the module's provideRestAdapter,
 * rejecting a null result.
 */
package ru.galdara.android.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

import ru.galdara.android.app.data.local.Account;

public final class ApplicationModule_ProvideRestAdapterFactory implements Factory<RestAdapter> {

	private final ApplicationModule module;
	private final Provider<Account> accountProvider;
	
	public ApplicationModule_ProvideRestAdapterFactory(ApplicationModule module,
			Provider<Account> accountProvider) {
		assert module != null;
		this.module = module;
		assert accountProvider != null;
		this.accountProvider = accountProvider;
	}
	
	@Override
	public RestAdapter get() {
		// The Account is fetched per call rather than cached. The adapter is therefore built from
		// the Account the provider returns at the moment it is requested.
		return Preconditions.checkNotNull(
				module.provideRestAdapter(accountProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}
	
	public static Factory<RestAdapter> create(ApplicationModule module,
			Provider<Account> accountProvider) {
		return new ApplicationModule_ProvideRestAdapterFactory(module, accountProvider);
	}

}
