/*
 * Supplies ProfileService to Dagger by fetching a RestAdapter from its provider on each get. It
 * hands that adapter to the module's provideProfileService and throws if the module returns null.
 * It mirrors the product and review factories and differs only in the module method it calls.
 */
package ru.galdara.android.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

import ru.galdara.android.app.data.remote.service.ProfileService;

public final class ApplicationModule_ProvideProfileServiceFactory implements Factory<ProfileService> {
	
	private final ApplicationModule module;
	private final Provider<RestAdapter> restAdapterProvider;
	
	public ApplicationModule_ProvideProfileServiceFactory(ApplicationModule module,
			Provider<RestAdapter> restAdapterProvider) {
		assert module != null;
		this.module = module;
		assert restAdapterProvider != null;
		this.restAdapterProvider = restAdapterProvider;
	}

	@Override
	public ProfileService get() {
		// restAdapterProvider.get runs before provideProfileService. So any failure while building
		// the adapter, including fetching its Account, surfaces here, ahead of the null check on
		// the service.
		return Preconditions.checkNotNull(
				module.provideProfileService(restAdapterProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}
	
	public static Factory<ProfileService> create(ApplicationModule module,
			Provider<RestAdapter> restAdapterProvider) {
		return new ApplicationModule_ProvideProfileServiceFactory(module, restAdapterProvider);
	}

}
