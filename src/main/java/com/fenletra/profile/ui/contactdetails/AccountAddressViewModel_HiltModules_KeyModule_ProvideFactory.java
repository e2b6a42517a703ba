/*
 * Dagger factory for the key-set entry. Its get boxes the constant true from KeyModule.provide
 * into a Boolean. create always returns one shared instance, since the factory holds no state.
 */
package com.fenletra.profile.ui.contactdetails;

import dagger.internal.Factory;

/**
 * ViewModelKey Provider Factory for {@link AccountAddressViewModel}.
 */
public final class AccountAddressViewModel_HiltModules_KeyModule_ProvideFactory implements
        Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static AccountAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return AccountAddressViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Holder idiom: INSTANCE is built on the first call to create, and JVM class initialisation
     * guarantees this happens exactly once, even across threads.
     */
    private static final class InstanceHolder {
        static final AccountAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
                new AccountAddressViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
