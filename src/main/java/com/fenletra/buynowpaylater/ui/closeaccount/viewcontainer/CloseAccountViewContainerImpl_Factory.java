/*
 * Supplies CloseAccountViewContainerImpl objects to Dagger through one shared factory that holds
 * no state; get and newInstance both build a fresh object on every call, so nothing is cached.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.viewcontainer;

import dagger.internal.Factory;

public final class CloseAccountViewContainerImpl_Factory implements Factory<CloseAccountViewContainerImpl> {
    @Override
    public CloseAccountViewContainerImpl get() {
        return newInstance();
    }

    public static CloseAccountViewContainerImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CloseAccountViewContainerImpl newInstance() {
        return new CloseAccountViewContainerImpl();
    }

    /**
     * The holder class loads only on the first create call, which builds a single factory lazily.
     */
    private static final class InstanceHolder {
        static final CloseAccountViewContainerImpl_Factory INSTANCE =
                new CloseAccountViewContainerImpl_Factory();
    }
}
