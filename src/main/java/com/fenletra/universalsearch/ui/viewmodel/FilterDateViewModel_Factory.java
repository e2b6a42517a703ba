/*
 * Builds FilterDateViewModel instances from two providers, one for UniversalSearchModel and one
 * for FilterDateContentMapper: get reads both on each call and passes them, model first, to
 * newInstance, which calls the constructor. create wraps the two providers in a new factory, and
 * newInstance can be called directly with both values.
 */
package com.fenletra.universalsearch.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.universalsearch.business.UniversalSearchModel;
import com.fenletra.universalsearch.ui.mapper.FilterDateContentMapper;

/**
 * A factory for {@link FilterDateViewModel}.
 */
public final class FilterDateViewModel_Factory implements Factory<FilterDateViewModel> {
  private final Provider<UniversalSearchModel> universalSearchModelProvider;

  private final Provider<FilterDateContentMapper> mapperProvider;

  @Override
  public FilterDateViewModel get() {
    // Both providers are queried each time, so every get yields a new view model from what they
    // supply at that moment.
    return newInstance(universalSearchModelProvider.get(), mapperProvider.get());
  }

  public FilterDateViewModel_Factory(Provider<UniversalSearchModel> universalSearchModelProvider,
      Provider<FilterDateContentMapper> mapperProvider) {
    this.universalSearchModelProvider = universalSearchModelProvider;
    this.mapperProvider = mapperProvider;
  }

  public static FilterDateViewModel_Factory create(
      Provider<UniversalSearchModel> universalSearchModelProvider,
      Provider<FilterDateContentMapper> mapperProvider) {
    return new FilterDateViewModel_Factory(universalSearchModelProvider, mapperProvider);
  }

  public static FilterDateViewModel newInstance(UniversalSearchModel universalSearchModel,
      FilterDateContentMapper mapper) {
    return new FilterDateViewModel(universalSearchModel, mapper);
  }
}
