/*
 * Supplies CovidImpactPresenter objects to Dagger. It passes an Analytics from its provider, with
 * the held CovidModule, to the module's provideCovidImpactPresenter method.
 */
package com.fenletra.netbank.ui.covidresponse.covid.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.ui.covidresponse.covid.impact.CovidImpactPresenter;

public final class CovidModule_ProvideCovidImpactPresenterFactory implements Factory<CovidImpactPresenter> {
  private final CovidModule module;

  private final Provider<Analytics> analyticsProvider;

  public CovidModule_ProvideCovidImpactPresenterFactory(CovidModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Asks the provider for a new Analytics on each call and stores no presenter, so this class does
   * not cache.
   */
  @Override
  public CovidImpactPresenter get() {
    return provideCovidImpactPresenter(module, analyticsProvider.get());
  }

  public static CovidModule_ProvideCovidImpactPresenterFactory create(CovidModule module,
      Provider<Analytics> analyticsProvider) {
    return new CovidModule_ProvideCovidImpactPresenterFactory(module, analyticsProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides when the module method yields
   * null.
   */
  public static CovidImpactPresenter provideCovidImpactPresenter(CovidModule instance,
      Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideCovidImpactPresenter(analytics));
  }
}
