/*
 * Produces SettingsAnalytics objects: the stored provider supplies a SmartSavingAnalytics on each
 * get(), and newInstance passes it to the constructor. create() is only a static wrapper around
 * the constructor.
 */
package com.fenletra.savings.smartsavings.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory used to create the SettingsAnalytics
 */
public final class SettingsAnalytics_Factory implements Factory<SettingsAnalytics> {
    private final Provider<SmartSavingAnalytics> analyticsProvider;

    public SettingsAnalytics_Factory(Provider<SmartSavingAnalytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }


    @Override public SettingsAnalytics get() {
        // Two calls return two distinct SettingsAnalytics objects, since newInstance always uses
        // new.
        return newInstance(analyticsProvider.get());
    }

    public static SettingsAnalytics_Factory create(Provider<SmartSavingAnalytics> analyticsProvider) {
        return new SettingsAnalytics_Factory(analyticsProvider);
    }

    public static SettingsAnalytics newInstance(SmartSavingAnalytics analytics) {
        return new SettingsAnalytics(analytics);
    }
}
