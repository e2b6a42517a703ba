/*
 * Builds ManageCardsViewModel from a card-management use case, a view-data mapper and analytics.
 * create makes the factory. Each get resolves the three providers in field order and passes the
 * values to newInstance, which calls the constructor, so every get returns a new view model.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cards.clicktopay.business.usecases.ManageCardsUseCase;
import com.fenletra.cards.clicktopay.ui.analytics.ClickToPayAnalytics;
import com.fenletra.cards.clicktopay.ui.view.model.mapper.ClickToPayViewDataMapper;

public final class ManageCardsViewModel_Factory implements Factory<ManageCardsViewModel> {
    private final Provider<ManageCardsUseCase> manageCardsUseCaseProvider;

    private final Provider<ClickToPayViewDataMapper> mapperProvider;

    private final Provider<ClickToPayAnalytics> analyticsProvider;

    public ManageCardsViewModel_Factory(Provider<ManageCardsUseCase> manageCardsUseCaseProvider,
            Provider<ClickToPayViewDataMapper> mapperProvider, Provider<ClickToPayAnalytics> analyticsProvider) {
        this.manageCardsUseCaseProvider = manageCardsUseCaseProvider;
        this.mapperProvider = mapperProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public ManageCardsViewModel get() {
        // The mapper is passed before analytics, the reverse of IneligibleViewModel_Factory; the
        // order follows this view model's own constructor.
        return newInstance(this.manageCardsUseCaseProvider.get(), this.mapperProvider.get(),
                this.analyticsProvider.get());
    }

    public static ManageCardsViewModel_Factory create(Provider<ManageCardsUseCase> manageCardsUseCaseProvider,
            Provider<ClickToPayViewDataMapper> mapperProvider, Provider<ClickToPayAnalytics> analyticsProvider) {
        return new ManageCardsViewModel_Factory(manageCardsUseCaseProvider, mapperProvider, analyticsProvider);
    }

    /**
     * Builds the view model straight from given objects, with no providers involved.
     */
    public static ManageCardsViewModel newInstance(ManageCardsUseCase manageCardsUseCase,
            ClickToPayViewDataMapper clickToPayViewDataMapper, ClickToPayAnalytics clickToPayAnalytics) {
        return new ManageCardsViewModel(manageCardsUseCase, clickToPayViewDataMapper, clickToPayAnalytics);
    }
}
