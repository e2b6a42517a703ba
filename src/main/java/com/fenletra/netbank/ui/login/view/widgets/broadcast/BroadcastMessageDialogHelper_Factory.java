/*
 * Builds BroadcastMessageDialogHelper objects. The caller supplies the BroadcastMessages at build
 * time, while the analytics and URI parser come from stored providers. It does not implement
 * Factory, because get needs an argument; BroadcastMessageDialogHelperFactory_Impl exposes it
 * through an interface instead.
 */
package com.fenletra.netbank.ui.login.view.widgets.broadcast;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.login.analytics.BroadcastDialogAnalytics;
import com.fenletra.netbank.ui.login.model.BroadcastMessages;

public final class BroadcastMessageDialogHelper_Factory {
    private final Provider<BroadcastDialogAnalytics> analyticsProvider;
    private final Provider<BroadcastMessageUriParser> uriParserProvider;

    public BroadcastMessageDialogHelper_Factory(Provider<BroadcastDialogAnalytics> analyticsProvider2, Provider<BroadcastMessageUriParser> uriParserProvider2) {
        this.analyticsProvider = analyticsProvider2;
        this.uriParserProvider = uriParserProvider2;
    }

    public static BroadcastMessageDialogHelper_Factory create(Provider<BroadcastDialogAnalytics> analyticsProvider2, Provider<BroadcastMessageUriParser> uriParserProvider2) {
        return new BroadcastMessageDialogHelper_Factory(analyticsProvider2, uriParserProvider2);
    }

    public static BroadcastMessageDialogHelper newInstance(BroadcastMessages broadcastMessages, BroadcastDialogAnalytics analytics, BroadcastMessageUriParser uriParser) {
        return new BroadcastMessageDialogHelper(broadcastMessages, analytics, uriParser);
    }

    public BroadcastMessageDialogHelper get(BroadcastMessages broadcastMessages) {
        // Both dependencies are fetched from their providers again on every call, so whether they
        // are shared between helpers depends on how those providers were bound.
        return newInstance(broadcastMessages, this.analyticsProvider.get(), this.uriParserProvider.get());
    }
}
