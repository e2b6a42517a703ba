/*
 * Builds FilterAmountViewModel instances from one provider: get reads a UniversalSearchModel on
 * each call and passes it to newInstance, which calls the constructor, so every get returns a new
 * view model. create wraps a provider in a new factory, and newInstance serves callers that
 * already hold the model.
 */
package com.fenletra.universalsearch.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.universalsearch.business.UniversalSearchModel;

/**
 * A factory for {@link FilterAmountViewModel}.
 */
public final class FilterAmountViewModel_Factory implements Factory<FilterAmountViewModel> {
  private final Provider<UniversalSearchModel> universalSearchModelProvider;

  @Override
  public FilterAmountViewModel get() {
    return newInstance(universalSearchModelProvider.get());
  }

  public FilterAmountViewModel_Factory(Provider<UniversalSearchModel> universalSearchModelProvider) {
    this.universalSearchModelProvider = universalSearchModelProvider;
  }

  public static FilterAmountViewModel_Factory create(
      Provider<UniversalSearchModel> universalSearchModelProvider) {
    return new FilterAmountViewModel_Factory(universalSearchModelProvider);
  }

  public static FilterAmountViewModel newInstance(UniversalSearchModel universalSearchModel) {
    return new FilterAmountViewModel(universalSearchModel);
  }
}
