package com.fenletra.cards.clicktopay.ui.viewmodel;

import inject.Factory;
import inject.Provider2;

import com.fenletra.cards.clicktopay.business.usecases.ClickToPayOnboardingUseCase;
import com.fenletra.cards.clicktopay.ui.analytics.ClickToPayAnalytics;
import com.fenletra.cards.clicktopay.ui.view.model.mapper.ClickToPayViewDataMapper;

/**
 * Builds an IneligibleViewModel; each get() resolves all three providers and returns a new view
 * model.
 */
public final class IneligibleViewModel_Factory implements Factory<IneligibleViewModel> {
    private final Provider2<ClickToPayOnboardingUseCase> useCaseProvider;

    private final Provider2<ClickToPayAnalytics> analyticsProvider;

    private final Provider2<ClickToPayViewDataMapper> mapperProvider;

    public IneligibleViewModel_Factory(Provider2<ClickToPayOnboardingUseCase> useCaseProvider,
            Provider2<ClickToPayAnalytics> analyticsProvider, Provider2<ClickToPayViewDataMapper> mapperProvider) {
        this.useCaseProvider = useCaseProvider;
        this.analyticsProvider = analyticsProvider;
        this.mapperProvider = mapperProvider;
    }

    /**
     * Order here is use case, analytics, mapper, unlike the eligible factory; keep it matching the
     * constructor.
     */
    @Override
    public IneligibleViewModel get() {
        return newInstance(this.useCaseProvider.get(), this.analyticsProvider.get(), this.mapperProvider.get());
    }

    public static IneligibleViewModel_Factory create(Provider2<ClickToPayOnboardingUseCase> useCaseProvider,
            Provider2<ClickToPayAnalytics> analyticsProvider, Provider2<ClickToPayViewDataMapper> mapperProvider) {
        return new IneligibleViewModel_Factory(useCaseProvider, analyticsProvider, mapperProvider);
    }

    /**
     * Argument order must match the IneligibleViewModel constructor.
     */
    public static IneligibleViewModel newInstance(ClickToPayOnboardingUseCase clickToPayOnboardingUseCase,
            ClickToPayAnalytics clickToPayAnalytics, ClickToPayViewDataMapper clickToPayViewDataMapper) {
        return new IneligibleViewModel(clickToPayOnboardingUseCase, clickToPayAnalytics, clickToPayViewDataMapper);
    }
}
