/*
 * Fills the analytics field of an AutoPaySetupActivity. injectMembers pulls a value from the
 * Provider<Analytics> on each call and hands it to the static injectAnalytics. The component in
 * DaggerAutoPaySetupComponent calls injectAnalytics directly instead, passing the value from
 * UiAppComponent.getAnalytics().
 */
package com.fenletra.netbank.ui.autopaysetup.activity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class AutoPaySetupActivity_MembersInjector implements MembersInjector<AutoPaySetupActivity> {

    private final Provider<Analytics> analyticsProvider;

    public AutoPaySetupActivity_MembersInjector(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<AutoPaySetupActivity> create(Provider<Analytics> analyticsProvider) {
        return new AutoPaySetupActivity_MembersInjector(analyticsProvider);
    }

    /**
     * The annotation names the activity field this method writes, and the direct assignment needs
     * that field to be visible from this package.
     */
    @InjectedFieldSignature("com.fenletra.netbank.ui.autopaysetup.activity.AutoPaySetupActivity.analytics")
    public static void injectAnalytics(AutoPaySetupActivity instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    @Override
    public void injectMembers(AutoPaySetupActivity instance) {
        injectAnalytics(instance, analyticsProvider.get());
    }
}
