/*
 * Assembles a ConsentRepositoryImpl from a ConsentService and a ContentService, each taken from
 * its own provider when get() is called. The ContentService field and parameter are named
 * aemService. Arguments reach the ConsentRepositoryImpl constructor with the consent service
 * first, so this order must stay in line with that constructor.
 */
package com.fenletra.consent.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.consent.data.service.ConsentService;
import com.fenletra.consent.data.service.ContentService;

public final class ConsentRepositoryImpl_Factory implements Factory<ConsentRepositoryImpl> {
    private final Provider<ConsentService> consentServiceProvider;

    private final Provider<ContentService> aemServiceProvider;

    public ConsentRepositoryImpl_Factory(Provider<ConsentService> consentServiceProvider,
            Provider<ContentService> aemServiceProvider) {
        this.consentServiceProvider = consentServiceProvider;
        this.aemServiceProvider = aemServiceProvider;
    }

    public static ConsentRepositoryImpl_Factory create(Provider<ConsentService> consentServiceProvider,
            Provider<ContentService> aemServiceProvider) {
        return new ConsentRepositoryImpl_Factory(consentServiceProvider, aemServiceProvider);
    }

    public static ConsentRepositoryImpl newInstance(ConsentService consentService,
            ContentService aemService) {
        return new ConsentRepositoryImpl(consentService, aemService);
    }

    @Override
    public ConsentRepositoryImpl get() {
        // Each call resolves both providers and constructs a new repository, and this factory
        // keeps no instance of its own.
        return newInstance(consentServiceProvider.get(), aemServiceProvider.get());
    }
}
