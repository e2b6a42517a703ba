/*
 * Supplies CovidActionPresenter objects to Dagger. It takes a CovidManager and an Analytics from
 * their providers and passes both, with the held CovidModule, to the module's
 * provideCovidActionPresenter. The instance get() path and the static path run through the same
 * null check.
 */
package com.fenletra.netbank.ui.covidresponse.covid.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.covidresponse.covid.manager.CovidManager;
import com.fenletra.netbank.ui.covidresponse.covid.actionplan.CovidActionPresenter;

public final class CovidModule_ProvideCovidActionPresenterFactory implements Factory<CovidActionPresenter> {
  /**
   * Fixed at construction; its provideCovidActionPresenter method does the actual building.
   */
  private final CovidModule module;

  private final Provider<CovidManager> covidManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public CovidModule_ProvideCovidActionPresenterFactory(CovidModule module,
      Provider<CovidManager> covidManagerProvider, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.covidManagerProvider = covidManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Calls get() on both providers on every call and keeps no presenter itself, so any reuse of
   * instances depends on how those providers or a wrapping provider cache.
   */
  @Override
  public CovidActionPresenter get() {
    return provideCovidActionPresenter(module, covidManagerProvider.get(), analyticsProvider.get());
  }

  public static CovidModule_ProvideCovidActionPresenterFactory create(CovidModule module,
      Provider<CovidManager> covidManagerProvider, Provider<Analytics> analyticsProvider) {
    return new CovidModule_ProvideCovidActionPresenterFactory(module, covidManagerProvider, analyticsProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
   * null never reaches an injection site.
   */
  public static CovidActionPresenter provideCovidActionPresenter(CovidModule instance,
      CovidManager covidManager, Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideCovidActionPresenter(covidManager, analytics));
  }
}
