/*
 * Dagger factory that builds LimitReductionItemHolderImpl, which needs no dependencies. create()
 * returns one shared factory, while get() and newInstance() build a fresh holder on every call.
 */
package com.fenletra.linesofcredit.ui.screens.reduce.container;

import dagger.internal.Factory;

public final class LimitReductionItemHolderImpl_Factory implements Factory<LimitReductionItemHolderImpl> {
    @Override
    public LimitReductionItemHolderImpl get() {
        return newInstance();
    }

    public static LimitReductionItemHolderImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LimitReductionItemHolderImpl newInstance() {
        return new LimitReductionItemHolderImpl();
    }

    /**
     * The holder class loads only when create() first reads INSTANCE, so the shared factory is
     * built once and lazily, guarded by JVM class initialization.
     */
    private static final class InstanceHolder {
        static final LimitReductionItemHolderImpl_Factory INSTANCE = new LimitReductionItemHolderImpl_Factory();
    }
}
