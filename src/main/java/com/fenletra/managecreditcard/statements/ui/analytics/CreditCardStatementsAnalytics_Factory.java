/*
 * Dagger factory for CreditCardStatementsAnalytics. create wraps an Analytics provider. Each get()
 * takes an Analytics from that provider and passes it to newInstance, which calls the one-argument
 * constructor. newInstance can also be called directly with an Analytics already in hand.
 */
package com.fenletra.managecreditcard.statements.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class CreditCardStatementsAnalytics_Factory implements Factory<CreditCardStatementsAnalytics> {

    private final Provider<Analytics> analyticsProvider;

    public CreditCardStatementsAnalytics_Factory(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static CreditCardStatementsAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
        return new CreditCardStatementsAnalytics_Factory(analyticsProvider);
    }

    public static CreditCardStatementsAnalytics newInstance(Analytics analytics) {
        return new CreditCardStatementsAnalytics(analytics);
    }

    @Override
    public CreditCardStatementsAnalytics get() {
        return newInstance(analyticsProvider.get());
    }
}
