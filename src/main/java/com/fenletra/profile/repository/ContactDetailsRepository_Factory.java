/*
 * Builds ContactDetailsRepository instances for Dagger from three providers, for a
 * ContactDetailsService, a ContactDetailsEntryPointsService and a ContactDetailsContentCache. get
 * resolves each provider once per call and passes the results, in that order, to newInstance.
 * newInstance calls the repository constructor directly, so each get returns a new repository. No
 * null check wraps the result, since a constructor cannot return null.
 */
package com.fenletra.profile.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.profile.cache.ContactDetailsContentCache;
import com.fenletra.profile.service.ContactDetailsEntryPointsService;
import com.fenletra.profile.service.ContactDetailsService;

public final class ContactDetailsRepository_Factory implements Factory<ContactDetailsRepository> {
    private final Provider<ContactDetailsService> serviceProvider;

    /**
     * Named serviceAEMProvider and passed on as serviceAEM, but typed as
     * ContactDetailsEntryPointsService.
     */
    private final Provider<ContactDetailsEntryPointsService> serviceAEMProvider;

    private final Provider<ContactDetailsContentCache> contactDetailsContentCacheProvider;

    public ContactDetailsRepository_Factory(Provider<ContactDetailsService> serviceProvider,
            Provider<ContactDetailsEntryPointsService> serviceAEMProvider,
            Provider<ContactDetailsContentCache> contactDetailsContentCacheProvider) {
        this.serviceProvider = serviceProvider;
        this.serviceAEMProvider = serviceAEMProvider;
        this.contactDetailsContentCacheProvider = contactDetailsContentCacheProvider;
    }

    @Override
    public ContactDetailsRepository get() {
        // Argument order must match the repository constructor; both service providers have
        // distinct types, so a swap would fail to compile.
        return newInstance(serviceProvider.get(), serviceAEMProvider.get(), contactDetailsContentCacheProvider.get());
    }

    public static ContactDetailsRepository_Factory create(Provider<ContactDetailsService> serviceProvider,
            Provider<ContactDetailsEntryPointsService> serviceAEMProvider,
            Provider<ContactDetailsContentCache> contactDetailsContentCacheProvider) {
        return new ContactDetailsRepository_Factory(serviceProvider, serviceAEMProvider, contactDetailsContentCacheProvider);
    }

    /**
     * Static, so a repository can be built from already resolved dependencies without creating a
     * factory.
     */
    public static ContactDetailsRepository newInstance(ContactDetailsService service,
            ContactDetailsEntryPointsService serviceAEM,
            ContactDetailsContentCache contactDetailsContentCache) {
        return new ContactDetailsRepository(service, serviceAEM, contactDetailsContentCache);
    }
}
