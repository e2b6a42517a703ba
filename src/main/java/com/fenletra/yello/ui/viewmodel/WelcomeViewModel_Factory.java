/*
 * Builds WelcomeViewModel instances for Dagger from two stored providers. Each get call fetches a
 * model and an analytics value and hands them to newInstance, which calls the constructor.
 */
package com.fenletra.yello.ui.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.yello.business.YelloModel;
import com.fenletra.yello.ui.analytics.YelloAnalytics;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<YelloModel> yelloModelProvider;

  private final Provider<YelloAnalytics> analyticsProvider;

  public WelcomeViewModel_Factory(Provider<YelloModel> yelloModelProvider,
      Provider<YelloAnalytics> analyticsProvider) {
    this.yelloModelProvider = yelloModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // The model is fetched before analytics, and because newInstance uses new, every call returns
    // a new view model.
    return newInstance(yelloModelProvider.get(), analyticsProvider.get());
  }

  public static WelcomeViewModel_Factory create(Provider<YelloModel> yelloModelProvider,
      Provider<YelloAnalytics> analyticsProvider) {
    return new WelcomeViewModel_Factory(yelloModelProvider, analyticsProvider);
  }

  public static WelcomeViewModel newInstance(YelloModel yelloModel, YelloAnalytics analytics) {
    return new WelcomeViewModel(yelloModel, analytics);
  }
}
