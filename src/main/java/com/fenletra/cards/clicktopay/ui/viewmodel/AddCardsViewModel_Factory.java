/*
 * Dagger factory for AddCardsViewModel, combining the manage-cards use case, the view data mapper
 * and analytics. Each get() pulls one value from each of the three providers, in that order, and
 * builds a new view model through newInstance().
 */
package com.fenletra.cards.clicktopay.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cards.clicktopay.business.usecases.ManageCardsUseCase;
import com.fenletra.cards.clicktopay.ui.analytics.ClickToPayAnalytics;
import com.fenletra.cards.clicktopay.ui.view.model.mapper.ClickToPayViewDataMapper;

public final class AddCardsViewModel_Factory implements Factory<AddCardsViewModel> {
  private final Provider<ManageCardsUseCase> useCaseProvider;

  private final Provider<ClickToPayViewDataMapper> mapperProvider;

  private final Provider<ClickToPayAnalytics> analyticsProvider;

  public AddCardsViewModel_Factory(Provider<ManageCardsUseCase> useCaseProvider,
      Provider<ClickToPayViewDataMapper> mapperProvider,
      Provider<ClickToPayAnalytics> analyticsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AddCardsViewModel get() {
    // No null check is applied to the provider results, unlike the module provide factories, which
    // wrap their results in checkNotNull.
    return newInstance(useCaseProvider.get(), mapperProvider.get(), analyticsProvider.get());
  }

  public static AddCardsViewModel_Factory create(Provider<ManageCardsUseCase> useCaseProvider,
      Provider<ClickToPayViewDataMapper> mapperProvider,
      Provider<ClickToPayAnalytics> analyticsProvider) {
    return new AddCardsViewModel_Factory(useCaseProvider, mapperProvider, analyticsProvider);
  }

  public static AddCardsViewModel newInstance(ManageCardsUseCase useCase,
      ClickToPayViewDataMapper mapper, ClickToPayAnalytics analytics) {
    // Arguments follow the constructor order of use case, mapper and analytics; the three types
    // differ, so a wrong order fails to compile.
    return new AddCardsViewModel(useCase, mapper, analytics);
  }
}
