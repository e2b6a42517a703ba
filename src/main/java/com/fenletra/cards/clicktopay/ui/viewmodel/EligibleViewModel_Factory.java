package com.fenletra.cards.clicktopay.ui.viewmodel;

import inject.Factory;
import inject.Provider2;

import com.fenletra.cards.clicktopay.business.content.ClickToPayContentProvider;
import com.fenletra.cards.clicktopay.business.usecases.ClickToPayOnboardingUseCase;
import com.fenletra.cards.clicktopay.ui.analytics.ClickToPayAnalytics;

/**
 * Builds an EligibleViewModel; every get() resolves all three providers and returns a new view
 * model.
 */
public final class EligibleViewModel_Factory implements Factory<EligibleViewModel> {
    private final Provider2<ClickToPayOnboardingUseCase> useCaseProvider;

    private final Provider2<ClickToPayContentProvider> contentProvider;

    private final Provider2<ClickToPayAnalytics> analyticsProvider;

    public EligibleViewModel_Factory(Provider2<ClickToPayOnboardingUseCase> useCaseProvider,
            Provider2<ClickToPayContentProvider> contentProvider, Provider2<ClickToPayAnalytics> analyticsProvider) {
        this.useCaseProvider = useCaseProvider;
        this.contentProvider = contentProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Order onboarding use case, content provider, analytics must match newInstance and the
     * constructor.
     */
    @Override
    public EligibleViewModel get() {
        return newInstance(this.useCaseProvider.get(), this.contentProvider.get(), this.analyticsProvider.get());
    }

    public static EligibleViewModel_Factory create(Provider2<ClickToPayOnboardingUseCase> useCaseProvider,
            Provider2<ClickToPayContentProvider> contentProvider, Provider2<ClickToPayAnalytics> analyticsProvider) {
        return new EligibleViewModel_Factory(useCaseProvider, contentProvider, analyticsProvider);
    }

    /**
     * Argument order must match the EligibleViewModel constructor.
     */
    public static EligibleViewModel newInstance(ClickToPayOnboardingUseCase clickToPayOnboardingUseCase,
            ClickToPayContentProvider clickToPayContentProvider, ClickToPayAnalytics clickToPayAnalytics) {
        return new EligibleViewModel(clickToPayOnboardingUseCase, clickToPayContentProvider, clickToPayAnalytics);
    }
}
