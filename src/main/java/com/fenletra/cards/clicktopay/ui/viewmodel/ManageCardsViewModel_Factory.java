package com.fenletra.cards.clicktopay.ui.viewmodel;

import inject.Factory;
import inject.Provider2;

import com.fenletra.cards.clicktopay.business.usecases.ManageCardsUseCase;
import com.fenletra.cards.clicktopay.ui.analytics.ClickToPayAnalytics;
import com.fenletra.cards.clicktopay.ui.view.model.mapper.ClickToPayViewDataMapper;

/**
 * Builds a ManageCardsViewModel; every get() resolves all three providers and returns a new view
 * model.
 */
public final class ManageCardsViewModel_Factory implements Factory<ManageCardsViewModel> {
    private final Provider2<ManageCardsUseCase> manageCardsUseCaseProvider;

    private final Provider2<ClickToPayViewDataMapper> mapperProvider;

    private final Provider2<ClickToPayAnalytics> analyticsProvider;

    public ManageCardsViewModel_Factory(Provider2<ManageCardsUseCase> manageCardsUseCaseProvider,
            Provider2<ClickToPayViewDataMapper> mapperProvider, Provider2<ClickToPayAnalytics> analyticsProvider) {
        this.manageCardsUseCaseProvider = manageCardsUseCaseProvider;
        this.mapperProvider = mapperProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Order use case, mapper, analytics must match newInstance and the constructor.
     */
    @Override
    public ManageCardsViewModel get() {
        return newInstance(this.manageCardsUseCaseProvider.get(), this.mapperProvider.get(),
                this.analyticsProvider.get());
    }

    public static ManageCardsViewModel_Factory create(Provider2<ManageCardsUseCase> manageCardsUseCaseProvider,
            Provider2<ClickToPayViewDataMapper> mapperProvider, Provider2<ClickToPayAnalytics> analyticsProvider) {
        return new ManageCardsViewModel_Factory(manageCardsUseCaseProvider, mapperProvider, analyticsProvider);
    }

    /**
     * Argument order must match the ManageCardsViewModel constructor.
     */
    public static ManageCardsViewModel newInstance(ManageCardsUseCase manageCardsUseCase,
            ClickToPayViewDataMapper clickToPayViewDataMapper, ClickToPayAnalytics clickToPayAnalytics) {
        return new ManageCardsViewModel(manageCardsUseCase, clickToPayViewDataMapper, clickToPayAnalytics);
    }
}
