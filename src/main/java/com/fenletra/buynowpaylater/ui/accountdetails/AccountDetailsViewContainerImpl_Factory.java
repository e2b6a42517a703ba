/*
 * Supplies AccountDetailsViewContainerImpl objects, which need no dependencies. create always
 * returns the single factory held lazily in InstanceHolder. get and newInstance build a new
 * container on every call.
 */
package com.fenletra.buynowpaylater.ui.accountdetails;

import dagger.internal.Factory;

public final class AccountDetailsViewContainerImpl_Factory implements Factory<AccountDetailsViewContainerImpl> {

    private static final class InstanceHolder {
        static final AccountDetailsViewContainerImpl_Factory INSTANCE = new AccountDetailsViewContainerImpl_Factory();
    }

    public static AccountDetailsViewContainerImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AccountDetailsViewContainerImpl newInstance() {
        return new AccountDetailsViewContainerImpl();
    }

    public AccountDetailsViewContainerImpl get() {
        return newInstance();
    }
}
