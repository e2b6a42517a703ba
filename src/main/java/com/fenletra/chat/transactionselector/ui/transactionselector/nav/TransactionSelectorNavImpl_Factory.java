/*
 * A factory for TransactionSelectorNavImpl that needs no dependencies. create() hands out one
 * shared factory, and get() builds a new nav object on every call.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.nav;

import dagger.internal.Factory;

public final class TransactionSelectorNavImpl_Factory implements Factory<TransactionSelectorNavImpl> {
    @Override
    public TransactionSelectorNavImpl get() {
        return newInstance();
    }

    public static TransactionSelectorNavImpl_Factory create() {
        // The holder class is not loaded until first use, so the shared factory is made lazily
        // through class initialisation.
        return InstanceHolder.INSTANCE;
    }

    public static TransactionSelectorNavImpl newInstance() {
        return new TransactionSelectorNavImpl();
    }

    private static final class InstanceHolder {
        static final TransactionSelectorNavImpl_Factory INSTANCE = new TransactionSelectorNavImpl_Factory();
    }
}
