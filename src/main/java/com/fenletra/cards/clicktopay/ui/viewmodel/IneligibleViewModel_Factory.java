/*
 * Builds IneligibleViewModel from an onboarding use case, analytics and a view-data mapper. create
 * constructs the factory. get resolves all three providers on every call and passes them to
 * newInstance, which calls the constructor, so each get produces a separate view model.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cards.clicktopay.business.usecases.ClickToPayOnboardingUseCase;
import com.fenletra.cards.clicktopay.ui.analytics.ClickToPayAnalytics;
import com.fenletra.cards.clicktopay.ui.view.model.mapper.ClickToPayViewDataMapper;

public final class IneligibleViewModel_Factory implements Factory<IneligibleViewModel> {
    private final Provider<ClickToPayOnboardingUseCase> useCaseProvider;

    private final Provider<ClickToPayAnalytics> analyticsProvider;

    private final Provider<ClickToPayViewDataMapper> mapperProvider;

    public IneligibleViewModel_Factory(Provider<ClickToPayOnboardingUseCase> useCaseProvider,
            Provider<ClickToPayAnalytics> analyticsProvider, Provider<ClickToPayViewDataMapper> mapperProvider) {
        this.useCaseProvider = useCaseProvider;
        this.analyticsProvider = analyticsProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public IneligibleViewModel get() {
        // Analytics comes before the mapper here, unlike ManageCardsViewModel_Factory, where the
        // mapper comes first; the order must follow this view model's constructor.
        return newInstance(this.useCaseProvider.get(), this.analyticsProvider.get(), this.mapperProvider.get());
    }

    public static IneligibleViewModel_Factory create(Provider<ClickToPayOnboardingUseCase> useCaseProvider,
            Provider<ClickToPayAnalytics> analyticsProvider, Provider<ClickToPayViewDataMapper> mapperProvider) {
        return new IneligibleViewModel_Factory(useCaseProvider, analyticsProvider, mapperProvider);
    }

    /**
     * Calls the constructor without any providers, so it can also build the view model from ready
     * objects.
     */
    public static IneligibleViewModel newInstance(ClickToPayOnboardingUseCase clickToPayOnboardingUseCase,
            ClickToPayAnalytics clickToPayAnalytics, ClickToPayViewDataMapper clickToPayViewDataMapper) {
        return new IneligibleViewModel(clickToPayOnboardingUseCase, clickToPayAnalytics, clickToPayViewDataMapper);
    }
}
