/*
 * Builds EligibleViewModel from an onboarding use case, a content provider and analytics. The
 * graph gets the factory from create. Each get resolves the three providers and forwards the
 * values to newInstance, which calls the constructor, so every get returns a new view model.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cards.clicktopay.business.content.ClickToPayContentProvider;
import com.fenletra.cards.clicktopay.business.usecases.ClickToPayOnboardingUseCase;
import com.fenletra.cards.clicktopay.ui.analytics.ClickToPayAnalytics;

public final class EligibleViewModel_Factory implements Factory<EligibleViewModel> {
    private final Provider<ClickToPayOnboardingUseCase> useCaseProvider;

    /**
     * Despite lacking the Provider suffix of the other fields, this is a Provider of
     * ClickToPayContentProvider and is resolved in get like the rest.
     */
    private final Provider<ClickToPayContentProvider> contentProvider;

    private final Provider<ClickToPayAnalytics> analyticsProvider;

    public EligibleViewModel_Factory(Provider<ClickToPayOnboardingUseCase> useCaseProvider,
            Provider<ClickToPayContentProvider> contentProvider, Provider<ClickToPayAnalytics> analyticsProvider) {
        this.useCaseProvider = useCaseProvider;
        this.contentProvider = contentProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public EligibleViewModel get() {
        // Arguments are resolved and passed in the order use case, content, analytics, the same
        // order newInstance declares.
        return newInstance(this.useCaseProvider.get(), this.contentProvider.get(), this.analyticsProvider.get());
    }

    public static EligibleViewModel_Factory create(Provider<ClickToPayOnboardingUseCase> useCaseProvider,
            Provider<ClickToPayContentProvider> contentProvider, Provider<ClickToPayAnalytics> analyticsProvider) {
        return new EligibleViewModel_Factory(useCaseProvider, contentProvider, analyticsProvider);
    }

    /**
     * Calls the constructor directly, so it works without providers, for example with objects
     * built by hand.
     */
    public static EligibleViewModel newInstance(ClickToPayOnboardingUseCase clickToPayOnboardingUseCase,
            ClickToPayContentProvider clickToPayContentProvider, ClickToPayAnalytics clickToPayAnalytics) {
        return new EligibleViewModel(clickToPayOnboardingUseCase, clickToPayContentProvider, clickToPayAnalytics);
    }
}
