/*
 * Builds ContactDetailsAnalyticsImpl instances for Dagger. get() pulls an Analytics from the
 * stored provider and passes it to newInstance, which calls the constructor directly. Every get()
 * does a fresh provider lookup and creates a new instance, so this factory caches nothing itself.
 */
package com.fenletra.profile.ui.contactdetails.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class ContactDetailsAnalyticsImpl_Factory implements Factory<ContactDetailsAnalyticsImpl> {
    private final Provider<Analytics> analyticsProvider;

    @Override
    public ContactDetailsAnalyticsImpl get() {
        return newInstance(this.analyticsProvider.get());
    }

    public ContactDetailsAnalyticsImpl_Factory(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static ContactDetailsAnalyticsImpl_Factory create(Provider<Analytics> analyticsProvider) {
        return new ContactDetailsAnalyticsImpl_Factory(analyticsProvider);
    }

    public static ContactDetailsAnalyticsImpl newInstance(Analytics analytics) {
        return new ContactDetailsAnalyticsImpl(analytics);
    }
}
