package com.fenletra.netbank.feature.validatemobilenumber.view;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.validatemobilenumber.presenter.StepUpMvp;

/**
 * Sets the scene's package-private presenter and analytics fields. They cannot become private
 * while this class assigns them.
 */
public final class StepUpScene_MembersInjector implements b_2<StepUpScene> {
  private final h_2<StepUpMvp.Presenter> presenterProvider;

  private final h_2<Analytics> analyticsProvider;

  public StepUpScene_MembersInjector(h_2<StepUpMvp.Presenter> presenterProvider,
      h_2<Analytics> analyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static b_2<StepUpScene> create(h_2<StepUpMvp.Presenter> presenterProvider,
      h_2<Analytics> analyticsProvider) {
    return new StepUpScene_MembersInjector(presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(StepUpScene instance) {
    // The presenter is set before analytics. Each value is fetched from its provider at injection
    // time.
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectPresenter(StepUpScene instance, StepUpMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(StepUpScene instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
