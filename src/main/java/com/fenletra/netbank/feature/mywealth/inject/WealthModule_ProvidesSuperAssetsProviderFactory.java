package com.fenletra.netbank.feature.mywealth.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import Xc.c_2;

import android.app.Application;

import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.SuperAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.models.PortfolioHolder;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;
import com.fenletra.netbank.feature.mywealth.utils.json.JsonParserUtil;

/**
 * Builds a SuperAssetsInteractor from WealthModule.providesSuperAssetsProvider with the same five
 * dependencies as the property and shares factories.
 */
public final class WealthModule_ProvidesSuperAssetsProviderFactory
  implements d_2<SuperAssetsInteractor> {

  private final WealthModule module;

  private final h_2<WealthServiceFacade> wealthServiceFacadeProvider;

  private final h_2<PortfolioHolder> portfolioHolderProvider;

  private final h_2<JsonParserUtil> jsonParserProvider;

  private final h_2<c_2> eventBusProvider;

  private final h_2<Application> applicationProvider;

  public WealthModule_ProvidesSuperAssetsProviderFactory(WealthModule module,
    h_2<WealthServiceFacade> wealthServiceFacadeProvider,
    h_2<PortfolioHolder> portfolioHolderProvider,
    h_2<JsonParserUtil> jsonParserProvider, h_2<c_2> eventBusProvider,
    h_2<Application> applicationProvider) {
    this.module = module;
    this.wealthServiceFacadeProvider = wealthServiceFacadeProvider;
    this.portfolioHolderProvider = portfolioHolderProvider;
    this.jsonParserProvider = jsonParserProvider;
    this.eventBusProvider = eventBusProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Only stores the module and providers; no provider is queried here.
   */
  public static WealthModule_ProvidesSuperAssetsProviderFactory create(WealthModule module,
    h_2<WealthServiceFacade> wealthServiceFacadeProvider,
    h_2<PortfolioHolder> portfolioHolderProvider,
    h_2<JsonParserUtil> jsonParserProvider, h_2<c_2> eventBusProvider,
    h_2<Application> applicationProvider) {
    return new WealthModule_ProvidesSuperAssetsProviderFactory(module, wealthServiceFacadeProvider, portfolioHolderProvider, jsonParserProvider, eventBusProvider, applicationProvider);
  }

  /**
   * Forwards the arguments unchanged to the module, in the module method's parameter order.
   */
  public static SuperAssetsInteractor providesSuperAssetsProvider(WealthModule instance,
    WealthServiceFacade wealthServiceFacade, PortfolioHolder portfolioHolder,
    JsonParserUtil jsonParserUtil, c_2 eventBus,
    Application application) {
    // The module's result goes through g_2.f before it is returned.
    return g_2.f(instance.providesSuperAssetsProvider(wealthServiceFacade, portfolioHolder, jsonParserUtil, eventBus, application));
  }

  @Override
  public SuperAssetsInteractor get() {
    // Fetches every dependency anew on each call before asking the module for an interactor.
    return providesSuperAssetsProvider(module, wealthServiceFacadeProvider.get(), portfolioHolderProvider.get(), jsonParserProvider.get(), eventBusProvider.get(), applicationProvider.get());
  }
}
