/*
 * Supplies CashFlowLocalNav objects. get() builds a new one on every call, while create() returns
 * one shared factory.
 */
package com.fenletra.moneymanagement.cashflow.ui.nav;

import dagger.internal.Factory;

public final class CashFlowLocalNav_Factory implements Factory<CashFlowLocalNav> {
    @Override
    public CashFlowLocalNav get() {
        return newInstance();
    }

    public static CashFlowLocalNav_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CashFlowLocalNav newInstance() {
        return new CashFlowLocalNav();
    }

    /**
     * This holder class is initialised only when create() first reads INSTANCE.
     */
    private static final class InstanceHolder {
        static final CashFlowLocalNav_Factory INSTANCE = new CashFlowLocalNav_Factory();
    }
}
