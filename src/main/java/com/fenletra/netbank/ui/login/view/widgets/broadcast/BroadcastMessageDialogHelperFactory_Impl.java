/*
 * Adapts BroadcastMessageDialogHelper_Factory to the BroadcastMessageDialogHelperFactory
 * interface. create forwards the caller's BroadcastMessages to the delegate, which adds the
 * injected dependencies. Both static methods wrap one new adapter in an InstanceFactory, whose get
 * returns that same adapter each time. They differ only in which Provider type the result is
 * declared as.
 */
package com.fenletra.netbank.ui.login.view.widgets.broadcast;

import dagger.internal.InstanceFactory;

import com.fenletra.netbank.ui.login.model.BroadcastMessages;

import javax.inject.Provider;

public final class BroadcastMessageDialogHelperFactory_Impl implements BroadcastMessageDialogHelperFactory {
    private final BroadcastMessageDialogHelper_Factory delegateFactory;

    /**
     * Package-private, so code outside this package must go through the static methods.
     */
    BroadcastMessageDialogHelperFactory_Impl(BroadcastMessageDialogHelper_Factory delegateFactory2) {
        this.delegateFactory = delegateFactory2;
    }

    @Override
    public BroadcastMessageDialogHelper create(BroadcastMessages broadcastMessages) {
        return this.delegateFactory.get(broadcastMessages);
    }

    public static Provider<BroadcastMessageDialogHelperFactory> create(BroadcastMessageDialogHelper_Factory delegateFactory2) {
        return InstanceFactory.create(new BroadcastMessageDialogHelperFactory_Impl(delegateFactory2));
    }

    public static dagger.internal.Provider<BroadcastMessageDialogHelperFactory> createFactoryProvider(BroadcastMessageDialogHelper_Factory delegateFactory2) {
        return InstanceFactory.create(new BroadcastMessageDialogHelperFactory_Impl(delegateFactory2));
    }
}
