/*
 * Supplies LoginService to Dagger by calling the module's provideLoginService on each get and
 * rejecting a null result. Unlike the other service factories here, it needs no RestAdapter.
 */
package ru.galdara.android.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.galdara.android.app.data.remote.service.LoginService;

public final class ApplicationModule_ProvideLoginServiceFactory implements Factory<LoginService> {

	private final ApplicationModule module;
	
	public ApplicationModule_ProvideLoginServiceFactory(ApplicationModule module) {
		assert module != null;
		this.module = module;
	}
	
	@Override
	public LoginService get() {
		// If the module returns null, this throws NullPointerException with this message so the
		// null never reaches a dependent.
		return Preconditions.checkNotNull(
				module.provideLoginService(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<LoginService> create(ApplicationModule module) {
		return new ApplicationModule_ProvideLoginServiceFactory(module);
	}
}
