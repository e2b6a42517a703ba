package com.fenletra.profile.repository;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.profile.cache.ContactDetailsContentCache;
import com.fenletra.profile.service.ContactDetailsEntryPointsService;
import com.fenletra.profile.service.ContactDetailsService;

/**
 * Builds the contact details repository from two services and a content cache, without module
 * involvement.
 */
public final class ContactDetailsRepository_Factory implements d_2<ContactDetailsRepository> {
    private final h_2<ContactDetailsService> serviceProvider;

    private final h_2<ContactDetailsEntryPointsService> serviceAEMProvider;

    private final h_2<ContactDetailsContentCache> contactDetailsContentCacheProvider;

    public ContactDetailsRepository_Factory(h_2<ContactDetailsService> serviceProvider,
            h_2<ContactDetailsEntryPointsService> serviceAEMProvider,
            h_2<ContactDetailsContentCache> contactDetailsContentCacheProvider) {
        this.serviceProvider = serviceProvider;
        this.serviceAEMProvider = serviceAEMProvider;
        this.contactDetailsContentCacheProvider = contactDetailsContentCacheProvider;
    }

    @Override
    public ContactDetailsRepository get() {
        // The three dependencies are fetched on each get call, so every call builds a new
        // repository.
        return newInstance(serviceProvider.get(), serviceAEMProvider.get(), contactDetailsContentCacheProvider.get());
    }

    public static ContactDetailsRepository_Factory create(h_2<ContactDetailsService> serviceProvider,
            h_2<ContactDetailsEntryPointsService> serviceAEMProvider,
            h_2<ContactDetailsContentCache> contactDetailsContentCacheProvider) {
        return new ContactDetailsRepository_Factory(serviceProvider, serviceAEMProvider, contactDetailsContentCacheProvider);
    }

    /**
     * Argument order follows the repository constructor: service, entry points service, then
     * content cache.
     */
    public static ContactDetailsRepository newInstance(ContactDetailsService service,
            ContactDetailsEntryPointsService serviceAEM,
            ContactDetailsContentCache contactDetailsContentCache) {
        return new ContactDetailsRepository(service, serviceAEM, contactDetailsContentCache);
    }
}
