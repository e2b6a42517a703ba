/*
 * Turns KeyModule.provide() into a Dagger Factory of Boolean that always yields true. create()
 * returns one lazily built shared instance.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.viewmodel;

import dagger.internal.Factory;

public final class TransactionSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // The boolean result is boxed to Boolean to satisfy the Factory type.
        return provide();
    }

    public static TransactionSelectorViewModel_HiltModules_KeyModule_ProvideFactory create(
            ) {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return TransactionSelectorViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        static final TransactionSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
