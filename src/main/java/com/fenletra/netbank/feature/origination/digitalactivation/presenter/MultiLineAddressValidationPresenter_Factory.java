/*
 * Dagger factory that builds MultiLineAddressValidationPresenter from an AddressLookupRepository
 * and a CoroutineScope, each taken from its provider. The static create and newInstance methods
 * let the graph wire the factory or build the presenter with given values.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.data.addresslookup.repository.AddressLookupRepository;

import kotlinx.coroutines.CoroutineScope;

public final class MultiLineAddressValidationPresenter_Factory implements Factory<MultiLineAddressValidationPresenter> {
    private final Provider<AddressLookupRepository> addressLookupRepositoryProvider;
    private final Provider<CoroutineScope> coroutineScopeProvider;

    public MultiLineAddressValidationPresenter_Factory(
        Provider<AddressLookupRepository> addressLookupRepositoryProvider,
        Provider<CoroutineScope> coroutineScopeProvider) {
        this.addressLookupRepositoryProvider = addressLookupRepositoryProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    /**
     * Asks both providers for values on every call, so whether instances are shared depends on how
     * the providers are bound.
     */
    @Override
    public MultiLineAddressValidationPresenter get() {
        return newInstance(addressLookupRepositoryProvider.get(), coroutineScopeProvider.get());
    }

    public static MultiLineAddressValidationPresenter_Factory create(
        Provider<AddressLookupRepository> addressLookupRepositoryProvider,
        Provider<CoroutineScope> coroutineScopeProvider) {
        return new MultiLineAddressValidationPresenter_Factory(addressLookupRepositoryProvider, coroutineScopeProvider);
    }

    /**
     * Builds the presenter directly from the given arguments, with no providers involved.
     */
    public static MultiLineAddressValidationPresenter newInstance(
        AddressLookupRepository addressLookupRepository, CoroutineScope coroutineScope) {
        return new MultiLineAddressValidationPresenter(addressLookupRepository, coroutineScope);
    }
}
