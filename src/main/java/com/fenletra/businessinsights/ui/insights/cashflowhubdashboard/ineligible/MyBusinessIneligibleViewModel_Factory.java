/*
 * Builds MyBusinessIneligibleViewModel instances for Dagger from a single InsightsModel provider.
 * Each get() call takes a fresh value from the provider and passes it to newInstance, which calls
 * the constructor. create wraps a provider in a new factory, and newInstance serves callers that
 * already hold a model.
 */
package com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.ineligible;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.businessinsights.business.model.InsightsModel;

public final class MyBusinessIneligibleViewModel_Factory implements Factory<MyBusinessIneligibleViewModel> {
  private final Provider<InsightsModel> insightsModelProvider;

  public MyBusinessIneligibleViewModel_Factory(Provider<InsightsModel> insightsModelProvider) {
    this.insightsModelProvider = insightsModelProvider;
  }

  @Override
  public MyBusinessIneligibleViewModel get() {
    return newInstance(insightsModelProvider.get());
  }

  public static MyBusinessIneligibleViewModel_Factory create(
      Provider<InsightsModel> insightsModelProvider) {
    return new MyBusinessIneligibleViewModel_Factory(insightsModelProvider);
  }

  public static MyBusinessIneligibleViewModel newInstance(InsightsModel insightsModel) {
    return new MyBusinessIneligibleViewModel(insightsModel);
  }
}
