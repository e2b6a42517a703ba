/*
 * Wraps KeyModule.provide() in a Dagger Factory of Boolean, so get() always yields true. create()
 * returns a single instance that InstanceHolder builds on first use.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.viewmodel;

import dagger.internal.Factory;

public final class TransactionSelectorUpliftViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // provide() returns a primitive boolean, which is boxed to Boolean for the Factory
        // contract.
        return provide();
    }

    public static TransactionSelectorUpliftViewModel_HiltModules_KeyModule_ProvideFactory create(
            ) {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return TransactionSelectorUpliftViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        static final TransactionSelectorUpliftViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionSelectorUpliftViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
