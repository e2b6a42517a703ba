/*
 * Builds RegisterTripModelImpl objects for Dagger: get() fetches a RegisterTripRepository from the
 * stored provider and hands it to newInstance, which simply calls the model's constructor.
 */
package com.fenletra.registertrip.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.registertrip.data.repository.RegisterTripRepository;

public final class RegisterTripModelImpl_Factory implements Factory<RegisterTripModelImpl> {
    private final Provider<RegisterTripRepository> registerTripRepositoryProvider;

    public RegisterTripModelImpl_Factory(Provider<RegisterTripRepository> registerTripRepositoryProvider) {
        this.registerTripRepositoryProvider = registerTripRepositoryProvider;
    }

    @Override
    public RegisterTripModelImpl get() {
        // The provider is queried on every call and newInstance always constructs a fresh model,
        // so each get() returns a new object; whether the repository inside it is shared is
        // decided by that provider.
        return newInstance(registerTripRepositoryProvider.get());
    }

    public static RegisterTripModelImpl_Factory create(Provider<RegisterTripRepository> registerTripRepositoryProvider) {
        return new RegisterTripModelImpl_Factory(registerTripRepositoryProvider);
    }

    public static RegisterTripModelImpl newInstance(RegisterTripRepository registerTripRepository) {
        return new RegisterTripModelImpl(registerTripRepository);
    }
}
