/*
 * Supplies ProductService to Dagger. Each get call first pulls a RestAdapter from the injected
 * provider, then passes it to the module's provideProductService and rejects a null result. The
 * factory keeps no instance itself, so sharing depends on how the provider and module are bound.
 */
package ru.galdara.android.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

import ru.galdara.android.app.data.remote.service.ProductService;

public final class ApplicationModule_ProvideProductServiceFactory implements Factory<ProductService> {
	
	private final ApplicationModule module;
	private final Provider<RestAdapter> restAdapterProvider;

	public ApplicationModule_ProvideProductServiceFactory(ApplicationModule module,
			Provider<RestAdapter> restAdapterProvider) {
		// These assert checks run only when the JVM has assertions enabled. Otherwise a null
		// argument is stored and only fails at the first get.
		assert module != null;
		this.module = module;
		assert restAdapterProvider != null;
		this.restAdapterProvider = restAdapterProvider;
	}

	@Override
	public ProductService get() {
		// The adapter is requested on every call, not captured at construction, so the service is
		// built from whatever adapter the provider returns at that moment.
		return Preconditions.checkNotNull(
				module.provideProductService(restAdapterProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<ProductService> create(ApplicationModule module,
			Provider<RestAdapter> restAdapterProvider) {
		return new ApplicationModule_ProvideProductServiceFactory(module, restAdapterProvider);
	}

}
