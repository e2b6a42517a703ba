/*
 * Builds FilterTypeViewModel instances: get reads the one UniversalSearchModel provider each time
 * and passes the model to newInstance, which calls the constructor, so instances are never reused.
 * create builds a factory around a provider, and newInstance lets a caller that has the model skip
 * the provider.
 */
package com.fenletra.universalsearch.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.universalsearch.business.UniversalSearchModel;

/**
 * A factory for {@link FilterTypeViewModel}.
 */
public final class FilterTypeViewModel_Factory implements Factory<FilterTypeViewModel> {
  private final Provider<UniversalSearchModel> universalSearchModelProvider;

  @Override
  public FilterTypeViewModel get() {
    return newInstance(universalSearchModelProvider.get());
  }

  public FilterTypeViewModel_Factory(Provider<UniversalSearchModel> universalSearchModelProvider) {
    this.universalSearchModelProvider = universalSearchModelProvider;
  }

  public static FilterTypeViewModel_Factory create(
      Provider<UniversalSearchModel> universalSearchModelProvider) {
    return new FilterTypeViewModel_Factory(universalSearchModelProvider);
  }

  public static FilterTypeViewModel newInstance(UniversalSearchModel universalSearchModel) {
    return new FilterTypeViewModel(universalSearchModel);
  }
}
