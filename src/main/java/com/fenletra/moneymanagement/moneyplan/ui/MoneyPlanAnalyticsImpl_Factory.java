/*
 * Builds MoneyPlanAnalyticsImpl instances for Dagger. get() pulls an Analytics from the stored
 * provider on every call and passes it to newInstance, so this factory caches nothing. create and
 * newInstance let generated components build either the factory or the object directly.
 */
package com.fenletra.moneymanagement.moneyplan.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class MoneyPlanAnalyticsImpl_Factory implements Factory<MoneyPlanAnalyticsImpl> {
    private final Provider<Analytics> analyticsProvider;

    public MoneyPlanAnalyticsImpl_Factory(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public MoneyPlanAnalyticsImpl get() {
        return newInstance(analyticsProvider.get());
    }

    public static MoneyPlanAnalyticsImpl_Factory create(Provider<Analytics> analyticsProvider) {
        return new MoneyPlanAnalyticsImpl_Factory(analyticsProvider);
    }

    public static MoneyPlanAnalyticsImpl newInstance(Analytics analytics) {
        return new MoneyPlanAnalyticsImpl(analytics);
    }
}
