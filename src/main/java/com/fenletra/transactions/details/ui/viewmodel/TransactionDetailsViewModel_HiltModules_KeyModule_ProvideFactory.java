/*
 * Supplies the key-module value as a Dagger Factory: get boxes the result of KeyModule.provide,
 * which is always true, and create hands out one shared instance.
 */
package com.fenletra.transactions.details.ui.viewmodel;

import dagger.internal.Factory;

public final class TransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * The JVM creates INSTANCE only on first access to this holder class, without explicit
     * locking.
     */
    private static final class InstanceHolder {
        static final TransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static TransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return TransactionDetailsViewModel_HiltModules.KeyModule.provide();
    }
}
