package com.fenletra.netbank.feature.mywealth.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import Xc.c_2;

import android.app.Application;

import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.SharesPortfolioAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.models.PortfolioHolder;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;
import com.fenletra.netbank.feature.mywealth.utils.json.JsonParserUtil;

/**
 * Builds a SharesPortfolioAssetsInteractor from
 * WealthModule.providesSharesPortfolioAssetsProvider. It takes the same five dependencies as the
 * property and super factories, so keep the three in step.
 */
public final class WealthModule_ProvidesSharesPortfolioAssetsProviderFactory
  implements d_2<SharesPortfolioAssetsInteractor> {

  private final WealthModule module;

  private final h_2<WealthServiceFacade> wealthServiceFacadeProvider;

  private final h_2<PortfolioHolder> portfolioHolderProvider;

  private final h_2<JsonParserUtil> jsonParserProvider;

  private final h_2<c_2> eventBusProvider;

  private final h_2<Application> applicationProvider;

  public WealthModule_ProvidesSharesPortfolioAssetsProviderFactory(WealthModule module,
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
   * Only stores the module and providers; nothing is fetched here.
   */
  public static WealthModule_ProvidesSharesPortfolioAssetsProviderFactory create(
    WealthModule module, h_2<WealthServiceFacade> wealthServiceFacadeProvider,
    h_2<PortfolioHolder> portfolioHolderProvider,
    h_2<JsonParserUtil> jsonParserProvider, h_2<c_2> eventBusProvider,
    h_2<Application> applicationProvider) {
    return new WealthModule_ProvidesSharesPortfolioAssetsProviderFactory(module, wealthServiceFacadeProvider, portfolioHolderProvider, jsonParserProvider, eventBusProvider, applicationProvider);
  }

  /**
   * Argument order matches the module method, so reordering parameters there breaks this call even
   * when the types still line up.
   */
  public static SharesPortfolioAssetsInteractor providesSharesPortfolioAssetsProvider(
    WealthModule instance, WealthServiceFacade wealthServiceFacade,
    PortfolioHolder portfolioHolder, JsonParserUtil jsonParserUtil,
    c_2 eventBus, Application application) {
    // The module's result goes through g_2.f before it is returned.
    return g_2.f(instance.providesSharesPortfolioAssetsProvider(wealthServiceFacade, portfolioHolder, jsonParserUtil, eventBus, application));
  }

  @Override
  public SharesPortfolioAssetsInteractor get() {
    // All five providers are queried on every call, in declaration order.
    return providesSharesPortfolioAssetsProvider(module, wealthServiceFacadeProvider.get(), portfolioHolderProvider.get(), jsonParserProvider.get(), eventBusProvider.get(), applicationProvider.get());
  }
}
