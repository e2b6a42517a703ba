package com.fenletra.cards.clicktopay.ui.viewmodel;

import injection.Factory;
import injection.Provider2;

import com.fenletra.cards.clicktopay.business.usecases.ManageCardsUseCase;
import com.fenletra.cards.clicktopay.ui.analytics.ClickToPayAnalytics;
import com.fenletra.cards.clicktopay.ui.view.model.mapper.ClickToPayViewDataMapper;

/**
 * Creates a new AddCardsViewModel on each get(), from the card use case, the view-data mapper and
 * analytics.
 */
public final class AddCardsViewModel_Factory implements Factory<AddCardsViewModel> {
  private final Provider2<ManageCardsUseCase> useCaseProvider;

  private final Provider2<ClickToPayViewDataMapper> mapperProvider;

  private final Provider2<ClickToPayAnalytics> analyticsProvider;

  public AddCardsViewModel_Factory(Provider2<ManageCardsUseCase> useCaseProvider,
      Provider2<ClickToPayViewDataMapper> mapperProvider,
      Provider2<ClickToPayAnalytics> analyticsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AddCardsViewModel get() {
    // Each provider is read on every call, in constructor order, and nothing is cached.
    return newInstance(useCaseProvider.get(), mapperProvider.get(), analyticsProvider.get());
  }

  public static AddCardsViewModel_Factory create(Provider2<ManageCardsUseCase> useCaseProvider,
      Provider2<ClickToPayViewDataMapper> mapperProvider,
      Provider2<ClickToPayAnalytics> analyticsProvider) {
    return new AddCardsViewModel_Factory(useCaseProvider, mapperProvider, analyticsProvider);
  }

  /**
   * Direct construction with resolved values; argument order must match AddCardsViewModel's
   * constructor.
   */
  public static AddCardsViewModel newInstance(ManageCardsUseCase useCase,
      ClickToPayViewDataMapper mapper, ClickToPayAnalytics analytics) {
    return new AddCardsViewModel(useCase, mapper, analytics);
  }
}
