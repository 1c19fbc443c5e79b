/*
 * Fills the two @Inject fields of RegistrationIntentService, gcmService and mAccount, by pulling
 * one value from each stored provider. The service requests its injection in onCreate, before
 * onHandleIntent uses either field. The static helpers set a single field from a provider the
 * caller passes in.
 */
package ru.galdara.android.app.gcm;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.remote.service.GCMService;

public final class RegistrationIntentService_MembersInjector implements MembersInjector<RegistrationIntentService> {
    private final Provider<GCMService> gcmServiceProvider;
    private final Provider<Account> mAccountProvider;
    public RegistrationIntentService_MembersInjector(Provider<GCMService> gcmServiceProvider, Provider<Account> mAccountProvider) {  
        assert gcmServiceProvider != null;
        this.gcmServiceProvider = gcmServiceProvider;
        assert mAccountProvider != null;
        this.mAccountProvider = mAccountProvider;
    }

    public static MembersInjector<RegistrationIntentService> create(Provider<GCMService> gcmServiceProvider, Provider<Account> mAccountProvider) {  
        return new RegistrationIntentService_MembersInjector(gcmServiceProvider, mAccountProvider);
    }

    @Override
    public void injectMembers(RegistrationIntentService instance) {  
        // A null target fails at once with an explicit NullPointerException rather than at the
        // first field write.
        if (instance == null) {
          throw new NullPointerException("Cannot inject members into a null reference");
        }
        // gcmService is assigned before mAccount. If the second provider throws, the instance is
        // left with only gcmService set.
        instance.gcmService = gcmServiceProvider.get();
        instance.mAccount = mAccountProvider.get();
    }

    /**
     * Unlike injectMembers, these static setters do no null check, so a null instance throws at
     * the field write itself.
     */
    public static void injectGcmService(RegistrationIntentService instance, Provider<GCMService> gcmServiceProvider) {  
        instance.gcmService = gcmServiceProvider.get();
    }

    public static void injectMAccount(RegistrationIntentService instance, Provider<Account> mAccountProvider) {  
        instance.mAccount = mAccountProvider.get();
    }
}
