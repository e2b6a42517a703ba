/*
 * Supplies CovidMoneyPlanPresenter objects to Dagger. It passes a CovidManager from its provider,
 * with the held CovidModule, to the module's provideCovidMoneyPlanPresenter method. This is the
 * only presenter factory here that takes no Analytics.
 */
package com.fenletra.netbank.ui.covidresponse.covid.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.business.covidresponse.covid.manager.CovidManager;
import com.fenletra.netbank.ui.covidresponse.covid.initial.CovidMoneyPlanPresenter;

public final class CovidModule_ProvideCovidMoneyPlanPresenterFactory implements Factory<CovidMoneyPlanPresenter> {
  private final CovidModule module;

  private final Provider<CovidManager> covidManagerProvider;

  public CovidModule_ProvideCovidMoneyPlanPresenterFactory(CovidModule module,
      Provider<CovidManager> covidManagerProvider) {
    this.module = module;
    this.covidManagerProvider = covidManagerProvider;
  }

  /**
   * Pulls a CovidManager from the provider on each call, so whether presenters share one manager
   * depends on that provider.
   */
  @Override
  public CovidMoneyPlanPresenter get() {
    return provideCovidMoneyPlanPresenter(module, covidManagerProvider.get());
  }

  public static CovidModule_ProvideCovidMoneyPlanPresenterFactory create(CovidModule module,
      Provider<CovidManager> covidManagerProvider) {
    return new CovidModule_ProvideCovidMoneyPlanPresenterFactory(module, covidManagerProvider);
  }

  /**
   * Rejects a null module result with NullPointerException via checkNotNullFromProvides.
   */
  public static CovidMoneyPlanPresenter provideCovidMoneyPlanPresenter(CovidModule instance,
      CovidManager covidManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideCovidMoneyPlanPresenter(covidManager));
  }
}
