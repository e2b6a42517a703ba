/*
 * Builds a BeginInfoAnalytics for dependency injection. Each get call takes an Analytics from the
 * stored provider and passes it to newInstance, so every call yields a new object rather than a
 * cached one.
 */
package com.fenletra.netbank.ui.zpoonboarding.begininfo.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class BeginInfoAnalytics_Factory implements Factory<BeginInfoAnalytics> {
    private final Provider<Analytics> analyticsProvider;

    @Override
    public BeginInfoAnalytics get() {
        return newInstance(this.analyticsProvider.get());
    }

    public BeginInfoAnalytics_Factory(Provider<Analytics> provider) {
        this.analyticsProvider = provider;
    }

    public static BeginInfoAnalytics_Factory create(Provider<Analytics> provider) {
        return new BeginInfoAnalytics_Factory(provider);
    }

    public static BeginInfoAnalytics newInstance(Analytics analytics) {
        return new BeginInfoAnalytics(analytics);
    }
}
