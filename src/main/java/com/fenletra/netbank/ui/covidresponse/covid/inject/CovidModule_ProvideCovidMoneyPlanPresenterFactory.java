package com.fenletra.netbank.ui.covidresponse.covid.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.business.covidresponse.covid.manager.CovidManager;
import com.fenletra.netbank.ui.covidresponse.covid.initial.CovidMoneyPlanPresenter;

/**
 * Supplies CovidMoneyPlanPresenter. Unlike the other presenters it takes no Analytics, only the
 * CovidManager.
 */
public final class CovidModule_ProvideCovidMoneyPlanPresenterFactory implements d_2<CovidMoneyPlanPresenter> {
  private final CovidModule module;

  private final h_2<CovidManager> covidManagerProvider;

  public CovidModule_ProvideCovidMoneyPlanPresenterFactory(CovidModule module,
      h_2<CovidManager> covidManagerProvider) {
    this.module = module;
    this.covidManagerProvider = covidManagerProvider;
  }

  @Override
  public CovidMoneyPlanPresenter get() {
    // The manager provider is read on every call, and the component backs it with the shared
    // manager.
    return provideCovidMoneyPlanPresenter(module, covidManagerProvider.get());
  }

  public static CovidModule_ProvideCovidMoneyPlanPresenterFactory create(CovidModule module,
      h_2<CovidManager> covidManagerProvider) {
    return new CovidModule_ProvideCovidMoneyPlanPresenterFactory(module, covidManagerProvider);
  }

  /**
   * Static form used by the switching provider, with id 5.
   */
  public static CovidMoneyPlanPresenter provideCovidMoneyPlanPresenter(CovidModule instance,
      CovidManager covidManager) {
    return g_2.f(instance.provideCovidMoneyPlanPresenter(covidManager));
  }
}
