/*
 * Produces a HomeBuyingOnBoardingSuccessPresenter whose only dependency is analytics. get()
 * resolves the analytics provider, and the static provideHomeBuyingOnboardingSuccesssPresenter
 * passes it to the module and checks the result for null. No presenter is stored between calls.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingAnalytics;
import com.fenletra.netbank.ui.homebuyingcompanion.presenter.HomeBuyingOnBoardingSuccessPresenter;

public final class HomeBuyingCompanionModule_ProvideHomeBuyingOnboardingSuccesssPresenterFactory implements Factory<HomeBuyingOnBoardingSuccessPresenter> {
  private final HomeBuyingCompanionModule module;

  private final Provider<HomeBuyingAnalytics> analyticsProvider;

  @Override
  public HomeBuyingOnBoardingSuccessPresenter get() {
    // Calls the analytics provider once for each get(), so whether two presenters share one
    // analytics object depends on that provider's binding.
    return provideHomeBuyingOnboardingSuccesssPresenter(module, analyticsProvider.get());
  }

  public HomeBuyingCompanionModule_ProvideHomeBuyingOnboardingSuccesssPresenterFactory(
      HomeBuyingCompanionModule module, Provider<HomeBuyingAnalytics> analyticsProvider) {
    this.module=module;
    this.analyticsProvider=analyticsProvider;
  }

  public static HomeBuyingCompanionModule_ProvideHomeBuyingOnboardingSuccesssPresenterFactory create(
      HomeBuyingCompanionModule module, Provider<HomeBuyingAnalytics> analyticsProvider) {
    return new HomeBuyingCompanionModule_ProvideHomeBuyingOnboardingSuccesssPresenterFactory(module, analyticsProvider);
  }

  public static HomeBuyingOnBoardingSuccessPresenter provideHomeBuyingOnboardingSuccesssPresenter(
      HomeBuyingCompanionModule instance, HomeBuyingAnalytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeBuyingOnboardingSuccesssPresenter(analytics));
  }
}
