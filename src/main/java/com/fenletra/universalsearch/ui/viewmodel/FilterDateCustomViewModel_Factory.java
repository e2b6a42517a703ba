/*
 * Creates FilterDateCustomViewModel instances: the factory stores one UniversalSearchModel
 * provider, and get reads it on each call and passes the model to newInstance, which invokes the
 * constructor, so no instance is reused. create builds a new factory around a provider, and
 * newInstance skips the provider when the model is already known.
 */
package com.fenletra.universalsearch.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.universalsearch.business.UniversalSearchModel;

/**
 * A factory for {@link FilterDateCustomViewModel}.
 */
public final class FilterDateCustomViewModel_Factory implements Factory<FilterDateCustomViewModel> {
  private final Provider<UniversalSearchModel> universalSearchModelProvider;

  @Override
  public FilterDateCustomViewModel get() {
    return newInstance(universalSearchModelProvider.get());
  }

  public FilterDateCustomViewModel_Factory(Provider<UniversalSearchModel> universalSearchModelProvider) {
    this.universalSearchModelProvider = universalSearchModelProvider;
  }

  public static FilterDateCustomViewModel_Factory create(
      Provider<UniversalSearchModel> universalSearchModelProvider) {
    return new FilterDateCustomViewModel_Factory(universalSearchModelProvider);
  }

  public static FilterDateCustomViewModel newInstance(UniversalSearchModel universalSearchModel) {
    return new FilterDateCustomViewModel(universalSearchModel);
  }
}
