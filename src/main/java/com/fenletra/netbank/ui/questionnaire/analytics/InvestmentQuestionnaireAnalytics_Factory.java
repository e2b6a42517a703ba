/*
 * Builds an InvestmentQuestionnaireAnalytics from an Analytics provider. get() resolves the
 * provider on each call and passes the result to newInstance, which calls the constructor, so
 * every get() yields a new object.
 */
package com.fenletra.netbank.ui.questionnaire.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

@SuppressWarnings("nullness")
public final class InvestmentQuestionnaireAnalytics_Factory implements Factory<InvestmentQuestionnaireAnalytics> {

    private final Provider<Analytics> analyticsProvider;

    public InvestmentQuestionnaireAnalytics_Factory(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public InvestmentQuestionnaireAnalytics get() {
        return newInstance(analyticsProvider.get());
    }

    public static InvestmentQuestionnaireAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
        return new InvestmentQuestionnaireAnalytics_Factory(analyticsProvider);
    }

    /**
     * Direct construction for callers that already hold an Analytics instance.
     */
    public static InvestmentQuestionnaireAnalytics newInstance(Analytics analytics) {
        return new InvestmentQuestionnaireAnalytics(analytics);
    }
}
