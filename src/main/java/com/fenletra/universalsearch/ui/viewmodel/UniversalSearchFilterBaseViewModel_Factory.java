/*
 * Builds UniversalSearchFilterBaseViewModel for Dagger from three providers, one for each
 * constructor argument in the same order: model, mapper, analytics. Each get() call asks every
 * provider for a value and passes the values to newInstance, which calls the constructor directly.
 * The static create wraps the providers in a new factory.
 */
package com.fenletra.universalsearch.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.universalsearch.business.UniversalSearchModel;
import com.fenletra.universalsearch.ui.analytics.UniversalSearchAnalytics;
import com.fenletra.universalsearch.ui.mapper.FilterContentMapper;

/**
 * A factory for {@link UniversalSearchFilterBaseViewModel}.
 */
public final class UniversalSearchFilterBaseViewModel_Factory implements Factory<UniversalSearchFilterBaseViewModel> {
  /**
   * Kept as providers rather than values, so each get() asks for its dependencies at the moment it
   * is called.
   */
  private final Provider<UniversalSearchModel> universalSearchModelProvider;

  private final Provider<FilterContentMapper> mapperProvider;

  private final Provider<UniversalSearchAnalytics> analyticsProvider;

  @Override
  public UniversalSearchFilterBaseViewModel get() {
    // The arguments must stay in the constructor's order, since newInstance passes them through by
    // position.
    return newInstance(universalSearchModelProvider.get(), mapperProvider.get(), analyticsProvider.get());
  }

  public UniversalSearchFilterBaseViewModel_Factory(Provider<UniversalSearchModel> universalSearchModelProvider,
      Provider<FilterContentMapper> mapperProvider, Provider<UniversalSearchAnalytics> analyticsProvider) {
    this.universalSearchModelProvider = universalSearchModelProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static UniversalSearchFilterBaseViewModel_Factory create(
      Provider<UniversalSearchModel> universalSearchModelProvider,
      Provider<FilterContentMapper> mapperProvider, Provider<UniversalSearchAnalytics> analyticsProvider) {
    return new UniversalSearchFilterBaseViewModel_Factory(universalSearchModelProvider, mapperProvider, analyticsProvider);
  }

  public static UniversalSearchFilterBaseViewModel newInstance(UniversalSearchModel universalSearchModel,
      FilterContentMapper mapper, UniversalSearchAnalytics analytics) {
    return new UniversalSearchFilterBaseViewModel(universalSearchModel, mapper, analytics);
  }
}
