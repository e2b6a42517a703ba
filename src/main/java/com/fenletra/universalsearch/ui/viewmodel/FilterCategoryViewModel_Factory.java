/*
 * Builds FilterCategoryViewModel instances: get asks the stored provider for a
 * UniversalSearchModel each time and passes it to newInstance, so each call yields a new view
 * model.
 */
package com.fenletra.universalsearch.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.universalsearch.business.UniversalSearchModel;

/**
 * A factory for {@link FilterCategoryViewModel}.
 */
public final class FilterCategoryViewModel_Factory implements Factory<FilterCategoryViewModel> {
  private final Provider<UniversalSearchModel> universalSearchModelProvider;

  @Override
  public FilterCategoryViewModel get() {
    return newInstance(universalSearchModelProvider.get());
  }

  public FilterCategoryViewModel_Factory(Provider<UniversalSearchModel> universalSearchModelProvider) {
    this.universalSearchModelProvider = universalSearchModelProvider;
  }

  public static FilterCategoryViewModel_Factory create(
      Provider<UniversalSearchModel> universalSearchModelProvider) {
    return new FilterCategoryViewModel_Factory(universalSearchModelProvider);
  }

  /**
   * Needs no provider, so a caller already holding a UniversalSearchModel can build the view model
   * directly; create is the matching way to build the factory itself.
   */
  public static FilterCategoryViewModel newInstance(UniversalSearchModel universalSearchModel) {
    return new FilterCategoryViewModel(universalSearchModel);
  }
}
