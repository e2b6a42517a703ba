/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. get() and the static provide() both
 * return the module's value, true. create() returns one shared instance held lazily in
 * InstanceHolder.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.viewmodel;

import dagger.internal.Factory;

public final class TransactionSelectorConfirmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // The primitive boolean from provide() is autoboxed to Boolean here.
        return provide();
    }

    public static TransactionSelectorConfirmViewModel_HiltModules_KeyModule_ProvideFactory create(
            ) {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return TransactionSelectorConfirmViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        static final TransactionSelectorConfirmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionSelectorConfirmViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
