/*
 * Builds MoneyPlanTabHostFragmentPresenter objects for Dagger. The factory keeps the two providers
 * it was given, then get() pulls a MoneyPlanAnalytics and a CoroutineSupport from them and passes
 * both to the presenter's constructor. create wraps the providers in a new factory, and
 * newInstance lets a caller that already holds both values skip the providers.
 */
package com.fenletra.moneymanagement.moneyplan.ui.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.moneyplan.ui.MoneyPlanAnalytics;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;

public final class MoneyPlanTabHostFragmentPresenter_Factory implements Factory<MoneyPlanTabHostFragmentPresenter> {
  private final Provider<MoneyPlanAnalytics> analyticsProvider;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  public MoneyPlanTabHostFragmentPresenter_Factory(Provider<MoneyPlanAnalytics> analyticsProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    this.analyticsProvider = analyticsProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
  }

  @Override
  public MoneyPlanTabHostFragmentPresenter get() {
    // Each call asks both providers again, so whether the presenters share one analytics or
    // coroutine support object depends on how those providers are scoped.
    return newInstance(analyticsProvider.get(), coroutineSupportProvider.get());
  }

  public static MoneyPlanTabHostFragmentPresenter_Factory create(
      Provider<MoneyPlanAnalytics> analyticsProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    return new MoneyPlanTabHostFragmentPresenter_Factory(analyticsProvider, coroutineSupportProvider);
  }

  public static MoneyPlanTabHostFragmentPresenter newInstance(MoneyPlanAnalytics analytics,
      CoroutineSupport coroutineSupport) {
    return new MoneyPlanTabHostFragmentPresenter(analytics, coroutineSupport);
  }
}
