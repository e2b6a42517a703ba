/*
 * Supplies CovidOnboardingPresenter objects to Dagger. It passes an Analytics from its provider,
 * with the held CovidModule, to the module's provideCovidOnboardingPresenter method; its only
 * dependency is Analytics.
 */
package com.fenletra.netbank.ui.covidresponse.covid.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.ui.covidresponse.covid.onboarding.CovidOnboardingPresenter;

public final class CovidModule_ProvideCovidOnboardingPresenterFactory implements Factory<CovidOnboardingPresenter> {
  private final CovidModule module;

  private final Provider<Analytics> analyticsProvider;

  public CovidModule_ProvideCovidOnboardingPresenterFactory(CovidModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Fetches Analytics anew on each call and stores no result, leaving any single-instance
   * behaviour to the caller.
   */
  @Override
  public CovidOnboardingPresenter get() {
    return provideCovidOnboardingPresenter(module, analyticsProvider.get());
  }

  public static CovidModule_ProvideCovidOnboardingPresenterFactory create(CovidModule module,
      Provider<Analytics> analyticsProvider) {
    return new CovidModule_ProvideCovidOnboardingPresenterFactory(module, analyticsProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides when the module returns null.
   */
  public static CovidOnboardingPresenter provideCovidOnboardingPresenter(CovidModule instance,
      Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideCovidOnboardingPresenter(analytics));
  }
}
