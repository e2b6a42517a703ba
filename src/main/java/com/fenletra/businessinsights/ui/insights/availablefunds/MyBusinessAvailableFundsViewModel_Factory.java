/*
 * Supplies MyBusinessAvailableFundsViewModel to Dagger by reading an InsightsModel from its
 * provider and passing it to the view model's constructor.
 */
package com.fenletra.businessinsights.ui.insights.availablefunds;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.businessinsights.business.model.InsightsModel;

public final class MyBusinessAvailableFundsViewModel_Factory implements Factory<MyBusinessAvailableFundsViewModel> {
  private final Provider<InsightsModel> modelProvider;

  public MyBusinessAvailableFundsViewModel_Factory(Provider<InsightsModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public MyBusinessAvailableFundsViewModel get() {
    // Nothing is cached here, so every call builds a fresh view model. Keeping one instance per
    // screen is up to the code that calls get().
    return newInstance(modelProvider.get());
  }

  public static MyBusinessAvailableFundsViewModel_Factory create(
      Provider<InsightsModel> modelProvider) {
    return new MyBusinessAvailableFundsViewModel_Factory(modelProvider);
  }

  public static MyBusinessAvailableFundsViewModel newInstance(InsightsModel model) {
    return new MyBusinessAvailableFundsViewModel(model);
  }
}
