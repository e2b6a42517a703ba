package com.fenletra.netbank.feature.validatemobilenumber.view;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.validatemobilenumber.presenter.StepUpSuccessMvp;

/**
 * Fills the presenter and analytics fields of StepUpSuccessScene; those fields are package-private
 * so this class can assign them directly.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StepUpSuccessScene_MembersInjector implements b_2<StepUpSuccessScene> {
  private final h_2<StepUpSuccessMvp.Presenter> presenterProvider;

  private final h_2<Analytics> analyticsProvider;

  public StepUpSuccessScene_MembersInjector(h_2<StepUpSuccessMvp.Presenter> presenterProvider,
      h_2<Analytics> analyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static b_2<StepUpSuccessScene> create(
      h_2<StepUpSuccessMvp.Presenter> presenterProvider,
      h_2<Analytics> analyticsProvider) {
    return new StepUpSuccessScene_MembersInjector(presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(StepUpSuccessScene instance) {
    // Each provider is asked for a value on every injection, so every scene instance gets whatever
    // the providers hand out at that moment.
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectPresenter(StepUpSuccessScene instance,
      StepUpSuccessMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(StepUpSuccessScene instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
