/*
 * Supplies PromiseToPayPresenter objects to Dagger from a PromiseToPayModel provider and a
 * PromiseToPayAnalytics provider, with no manager in between. create only stores the providers;
 * get fetches the model and then the analytics object, and passes both through newInstance to the
 * constructor.
 */
package com.fenletra.promisetopay.ui.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.promisetopay.business.model.PromiseToPayModel;
import com.fenletra.promisetopay.ui.analytics.PromiseToPayAnalytics;

public final class PromiseToPayPresenter_Factory implements Factory<PromiseToPayPresenter> {
  private final Provider<PromiseToPayModel> modelProvider;

  private final Provider<PromiseToPayAnalytics> ptpAnalyticsProvider;

  public PromiseToPayPresenter_Factory(Provider<PromiseToPayModel> modelProvider,
      Provider<PromiseToPayAnalytics> ptpAnalyticsProvider) {
    this.modelProvider = modelProvider;
    this.ptpAnalyticsProvider = ptpAnalyticsProvider;
  }

  @Override
  public PromiseToPayPresenter get() {
    // Each call returns a new presenter; whether the model is shared with other presenters depends
    // on how its provider is bound.
    return newInstance(modelProvider.get(), ptpAnalyticsProvider.get());
  }

  public static PromiseToPayPresenter_Factory create(Provider<PromiseToPayModel> modelProvider,
      Provider<PromiseToPayAnalytics> ptpAnalyticsProvider) {
    return new PromiseToPayPresenter_Factory(modelProvider, ptpAnalyticsProvider);
  }

  public static PromiseToPayPresenter newInstance(PromiseToPayModel model,
      PromiseToPayAnalytics ptpAnalytics) {
    return new PromiseToPayPresenter(model, ptpAnalytics);
  }
}
