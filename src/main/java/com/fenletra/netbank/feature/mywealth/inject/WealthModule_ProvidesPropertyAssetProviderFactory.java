package com.fenletra.netbank.feature.mywealth.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import Xc.c_2;

import android.app.Application;

import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.PropertyAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.models.PortfolioHolder;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;
import com.fenletra.netbank.feature.mywealth.utils.json.JsonParserUtil;

/**
 * Builds a PropertyAssetsInteractor by calling WealthModule.providesPropertyAssetProvider with
 * five dependencies, each fetched from its own h_2 when get runs.
 */
public final class WealthModule_ProvidesPropertyAssetProviderFactory
  implements d_2<PropertyAssetsInteractor> {

  private final WealthModule module;

  private final h_2<WealthServiceFacade> wealthServiceFacadeProvider;

  private final h_2<PortfolioHolder> portfolioHolderProvider;

  private final h_2<JsonParserUtil> jsonParserProvider;

  private final h_2<c_2> eventBusProvider;

  private final h_2<Application> applicationProvider;

  public WealthModule_ProvidesPropertyAssetProviderFactory(WealthModule module,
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
   * Static entry point that only wraps the given module and providers; no dependency is fetched
   * until get is called.
   */
  public static WealthModule_ProvidesPropertyAssetProviderFactory create(WealthModule module,
    h_2<WealthServiceFacade> wealthServiceFacadeProvider,
    h_2<PortfolioHolder> portfolioHolderProvider,
    h_2<JsonParserUtil> jsonParserProvider, h_2<c_2> eventBusProvider,
    h_2<Application> applicationProvider) {
    return new WealthModule_ProvidesPropertyAssetProviderFactory(module, wealthServiceFacadeProvider, portfolioHolderProvider, jsonParserProvider, eventBusProvider, applicationProvider);
  }

  /**
   * Passes the arguments straight to the module method in the same order, so this must change
   * whenever that method's signature changes.
   */
  public static PropertyAssetsInteractor providesPropertyAssetProvider(WealthModule instance,
    WealthServiceFacade wealthServiceFacade, PortfolioHolder portfolioHolder,
    JsonParserUtil jsonParserUtil, c_2 eventBus,
    Application application) {
    // The module's result goes through g_2.f before it is returned.
    return g_2.f(instance.providesPropertyAssetProvider(wealthServiceFacade, portfolioHolder, jsonParserUtil, eventBus, application));
  }

  @Override
  public PropertyAssetsInteractor get() {
    // Each call fetches all five dependencies again, in parameter order, and then asks the module
    // for an interactor.
    return providesPropertyAssetProvider(module, wealthServiceFacadeProvider.get(), portfolioHolderProvider.get(), jsonParserProvider.get(), eventBusProvider.get(), applicationProvider.get());
  }
}
