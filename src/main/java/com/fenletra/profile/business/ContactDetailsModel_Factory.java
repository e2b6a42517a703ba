/*
 * Builds ContactDetailsModel from three Providers, for the repository, the accounts model and the
 * mapper. get() resolves each provider and hands the values to newInstance, which calls the
 * constructor in that same order. Nothing is cached, so every get() yields a new model built from
 * freshly requested dependencies.
 */
package com.fenletra.profile.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.profile.repository.ContactDetailsRepository;

public final class ContactDetailsModel_Factory implements Factory<ContactDetailsModel> {

    private final Provider<ContactDetailsRepository> repositoryProvider;

    private final Provider<AccountsModel> accountsModelProvider;

    private final Provider<ContactDetailsMapper> mapperProvider;

    public ContactDetailsModel_Factory(Provider<ContactDetailsRepository> repositoryProvider,
            Provider<AccountsModel> accountsModelProvider,
            Provider<ContactDetailsMapper> mapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.accountsModelProvider = accountsModelProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public ContactDetailsModel get() {
        // Providers are queried at call time, not when the factory is created, so the dependencies
        // are obtained separately for each model built.
        return newInstance(repositoryProvider.get(), accountsModelProvider.get(), mapperProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor, taking the three providers in the same
     * order.
     */
    public static ContactDetailsModel_Factory create(
            Provider<ContactDetailsRepository> repositoryProvider,
            Provider<AccountsModel> accountsModelProvider,
            Provider<ContactDetailsMapper> mapperProvider) {
        return new ContactDetailsModel_Factory(repositoryProvider, accountsModelProvider,
                mapperProvider);
    }

    /**
     * Takes already-resolved instances and calls the constructor directly, without checking any of
     * them for null.
     */
    public static ContactDetailsModel newInstance(ContactDetailsRepository repository,
            AccountsModel accountsModel, ContactDetailsMapper mapper) {
        return new ContactDetailsModel(repository, accountsModel, mapper);
    }
}
