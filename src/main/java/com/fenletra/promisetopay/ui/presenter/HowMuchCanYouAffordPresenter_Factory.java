/*
 * Supplies HowMuchCanYouAffordPresenter objects to Dagger from a PromiseToPayAnalytics provider
 * and a PromiseToPayModel provider. Like PromiseToPayPresenter_Factory, it takes the model
 * directly rather than a manager. get reads both providers and forwards the values through
 * newInstance to the constructor, so each call builds a new presenter.
 */
package com.fenletra.promisetopay.ui.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.promisetopay.business.model.PromiseToPayModel;
import com.fenletra.promisetopay.ui.analytics.PromiseToPayAnalytics;

public final class HowMuchCanYouAffordPresenter_Factory implements Factory<HowMuchCanYouAffordPresenter> {
  private final Provider<PromiseToPayAnalytics> ptpAnalyticsProvider;

  private final Provider<PromiseToPayModel> modelProvider;

  public HowMuchCanYouAffordPresenter_Factory(
      Provider<PromiseToPayAnalytics> ptpAnalyticsProvider,
      Provider<PromiseToPayModel> modelProvider) {
    this.ptpAnalyticsProvider = ptpAnalyticsProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public HowMuchCanYouAffordPresenter get() {
    return newInstance(ptpAnalyticsProvider.get(), modelProvider.get());
  }

  public static HowMuchCanYouAffordPresenter_Factory create(
      Provider<PromiseToPayAnalytics> ptpAnalyticsProvider,
      Provider<PromiseToPayModel> modelProvider) {
    return new HowMuchCanYouAffordPresenter_Factory(ptpAnalyticsProvider, modelProvider);
  }

  /**
   * The parameter order is analytics then model, the reverse of
   * PromiseToPayPresenter_Factory.newInstance; because the two types differ, swapped arguments
   * will not compile.
   */
  public static HowMuchCanYouAffordPresenter newInstance(PromiseToPayAnalytics ptpAnalytics,
      PromiseToPayModel model) {
    return new HowMuchCanYouAffordPresenter(ptpAnalytics, model);
  }
}
