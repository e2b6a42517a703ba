/*
 * Dagger factory for ContactDetailsViewModel's key-set entry. Its get boxes the constant true from
 * KeyModule.provide into a Boolean. create always returns the one shared instance, since the
 * factory has no state.
 */
package com.fenletra.profile.ui.contactdetails;

import dagger.internal.Factory;

/**
 * ViewModelKey Provider Factory for {@link ContactDetailsViewModel}.
 */
public final class ContactDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements
        Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static ContactDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ContactDetailsViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Holder idiom: INSTANCE is built the first time create is called, and JVM class
     * initialisation guarantees this happens only once.
     */
    private static final class InstanceHolder {
        static final ContactDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
                new ContactDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
