package com.fenletra.netbank.ui.covidresponse.covid.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.ui.covidresponse.covid.onboarding.CovidOnboardingPresenter;

/**
 * Supplies CovidOnboardingPresenter. It needs only Analytics; the manager is not involved.
 */
public final class CovidModule_ProvideCovidOnboardingPresenterFactory implements d_2<CovidOnboardingPresenter> {
  private final CovidModule module;

  private final h_2<Analytics> analyticsProvider;

  public CovidModule_ProvideCovidOnboardingPresenterFactory(CovidModule module,
      h_2<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CovidOnboardingPresenter get() {
    // Analytics is read from its provider each time a presenter is requested.
    return provideCovidOnboardingPresenter(module, analyticsProvider.get());
  }

  public static CovidModule_ProvideCovidOnboardingPresenterFactory create(CovidModule module,
      h_2<Analytics> analyticsProvider) {
    return new CovidModule_ProvideCovidOnboardingPresenterFactory(module, analyticsProvider);
  }

  /**
   * Static form used by the switching provider, with id 6.
   */
  public static CovidOnboardingPresenter provideCovidOnboardingPresenter(CovidModule instance,
      Analytics analytics) {
    return g_2.f(instance.provideCovidOnboardingPresenter(analytics));
  }
}
