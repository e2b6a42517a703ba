/*
 * Builds MfaContentRepositoryImpl for Dagger by calling its constructor with a content service and
 * an MFA cache taken from providers. Unlike the module factories, newInstance calls the
 * constructor directly, so it needs no null check on the result.
 */
package com.fenletra.netbank.data.mfa.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.data.mfa.MfaContentService;
import com.fenletra.netbank.data.mfa.cache.MfaCache;

public final class MfaContentRepositoryImpl_Factory implements Factory<MfaContentRepositoryImpl> {
    private final Provider<MfaContentService> serviceProvider;

    private final Provider<MfaCache> mfaCacheProvider;

    public MfaContentRepositoryImpl_Factory(Provider<MfaContentService> serviceProvider,
                                            Provider<MfaCache> mfaCacheProvider) {
        this.serviceProvider = serviceProvider;
        this.mfaCacheProvider = mfaCacheProvider;
    }

    @Override
    public MfaContentRepositoryImpl get() {
        // Both providers are queried on every call, so each get() returns a new repository
        // instance.
        return newInstance(serviceProvider.get(), mfaCacheProvider.get());
    }

    public static MfaContentRepositoryImpl_Factory create(Provider<MfaContentService> serviceProvider,
                                                          Provider<MfaCache> mfaCacheProvider) {
        return new MfaContentRepositoryImpl_Factory(serviceProvider, mfaCacheProvider);
    }

    public static MfaContentRepositoryImpl newInstance(MfaContentService service, MfaCache mfaCache) {
        return new MfaContentRepositoryImpl(service, mfaCache);
    }
}
