/*
 * Supplies CovidSituationPresenter objects to Dagger. It draws a CovidManager and an Analytics
 * from their providers and hands them, with the held CovidModule, to the module's
 * provideCovidSituationPresenter method. The instance and static paths share the same null check.
 */
package com.fenletra.netbank.ui.covidresponse.covid.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.covidresponse.covid.manager.CovidManager;
import com.fenletra.netbank.ui.covidresponse.covid.situation.CovidSituationPresenter;

public final class CovidModule_ProvideCovidSituationPresenterFactory implements Factory<CovidSituationPresenter> {
  private final CovidModule module;

  /**
   * Read only inside get(), so the manager is not resolved until a presenter is requested.
   */
  private final Provider<CovidManager> covidManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public CovidModule_ProvideCovidSituationPresenterFactory(CovidModule module,
      Provider<CovidManager> covidManagerProvider, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.covidManagerProvider = covidManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Resolves the manager before Analytics on each call and caches neither the inputs nor the
   * presenter.
   */
  @Override
  public CovidSituationPresenter get() {
    return provideCovidSituationPresenter(module, covidManagerProvider.get(), analyticsProvider.get());
  }

  public static CovidModule_ProvideCovidSituationPresenterFactory create(CovidModule module,
      Provider<CovidManager> covidManagerProvider, Provider<Analytics> analyticsProvider) {
    return new CovidModule_ProvideCovidSituationPresenterFactory(module, covidManagerProvider, analyticsProvider);
  }

  /**
   * Lets a component build the presenter from dependencies it already holds;
   * checkNotNullFromProvides throws NullPointerException on a null module result.
   */
  public static CovidSituationPresenter provideCovidSituationPresenter(CovidModule instance,
      CovidManager covidManager, Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideCovidSituationPresenter(covidManager, analytics));
  }
}
