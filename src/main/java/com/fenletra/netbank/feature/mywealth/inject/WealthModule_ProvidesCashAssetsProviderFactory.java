package com.fenletra.netbank.feature.mywealth.inject;

import injection.Factory;
import injection.Preconditions;
import injection.Provider2;

import eventbus.EventBusProvider;

import android.app.Application;

import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.CashAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.models.PortfolioHolder;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;
import com.fenletra.netbank.feature.mywealth.utils.json.JsonParserUtil;

/**
 * Factory for the cash asset interactor; each get() resolves all five dependencies again and calls
 * the module.
 */
public final class WealthModule_ProvidesCashAssetsProviderFactory implements Factory<CashAssetsInteractor> {
  private final WealthModule module;

  private final Provider2<WealthServiceFacade> wealthServiceFacadeProvider;

  private final Provider2<PortfolioHolder> portfolioHolderProvider;

  private final Provider2<JsonParserUtil> jsonParserProvider;

  private final Provider2<EventBusProvider> eventBusProvider;

  private final Provider2<Application> applicationProvider;

  @Override
  public CashAssetsInteractor get() {
    // The provider getters are called in the module's parameter order, so any side effects in
    // those providers happen in this order.
    return providesCashAssetsProvider(module, wealthServiceFacadeProvider.get(), portfolioHolderProvider.get(), jsonParserProvider.get(), eventBusProvider.get(), applicationProvider.get());
  }

  public WealthModule_ProvidesCashAssetsProviderFactory(WealthModule module,
      Provider2<WealthServiceFacade> wealthServiceFacadeProvider,
      Provider2<PortfolioHolder> portfolioHolderProvider,
      Provider2<JsonParserUtil> jsonParserProvider,
      Provider2<EventBusProvider> eventBusProvider, Provider2<Application> applicationProvider) {
    this.module = module;
    this.wealthServiceFacadeProvider = wealthServiceFacadeProvider;
    this.portfolioHolderProvider = portfolioHolderProvider;
    this.jsonParserProvider = jsonParserProvider;
    this.eventBusProvider = eventBusProvider;
    this.applicationProvider = applicationProvider;
  }

  public static WealthModule_ProvidesCashAssetsProviderFactory create(WealthModule module,
      Provider2<WealthServiceFacade> wealthServiceFacadeProvider,
      Provider2<PortfolioHolder> portfolioHolderProvider,
      Provider2<JsonParserUtil> jsonParserProvider,
      Provider2<EventBusProvider> eventBusProvider, Provider2<Application> applicationProvider) {
    return new WealthModule_ProvidesCashAssetsProviderFactory(module, wealthServiceFacadeProvider, portfolioHolderProvider, jsonParserProvider, eventBusProvider, applicationProvider);
  }

  /**
   * Static entry point used by get(); it can also be called directly with resolved instances.
   */
  public static CashAssetsInteractor providesCashAssetsProvider(WealthModule module,
      WealthServiceFacade wealthServiceFacade, PortfolioHolder portfolioHolder,
      JsonParserUtil jsonParserUtil, EventBusProvider eventBusProvider, Application app) {
    // The module's return value is checked for null before it is handed out.
    return Preconditions.checkNotNull(module.providesCashAssetsProvider(wealthServiceFacade, portfolioHolder, jsonParserUtil, eventBusProvider, app));
  }
}
