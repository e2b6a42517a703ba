package com.fenletra.netbank.feature.mywealth.inject;

import injection.Factory;
import injection.Preconditions;
import injection.Provider2;

import eventbus.EventBusProvider;

import android.app.Application;

import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.LiabilityAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.models.PortfolioHolder;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;
import com.fenletra.netbank.feature.mywealth.utils.json.JsonParserUtil;

/**
 * Factory for the liability asset interactor, with the same five dependencies as the other asset
 * factories.
 */
public final class WealthModule_ProvidesLiabilityAssetsProviderFactory implements Factory<LiabilityAssetsInteractor> {
  private final WealthModule module;

  private final Provider2<WealthServiceFacade> wealthServiceFacadeProvider;

  private final Provider2<PortfolioHolder> portfolioHolderProvider;

  private final Provider2<JsonParserUtil> jsonParserProvider;

  private final Provider2<EventBusProvider> eventBusProvider;

  private final Provider2<Application> applicationProvider;

  @Override
  public LiabilityAssetsInteractor get() {
    // Dependencies are resolved in the module's parameter order on every call.
    return providesLiabilityAssetsProvider(module, wealthServiceFacadeProvider.get(), portfolioHolderProvider.get(), jsonParserProvider.get(), eventBusProvider.get(), applicationProvider.get());
  }

  public WealthModule_ProvidesLiabilityAssetsProviderFactory(WealthModule module,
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

  public static WealthModule_ProvidesLiabilityAssetsProviderFactory create(WealthModule module,
      Provider2<WealthServiceFacade> wealthServiceFacadeProvider,
      Provider2<PortfolioHolder> portfolioHolderProvider,
      Provider2<JsonParserUtil> jsonParserProvider,
      Provider2<EventBusProvider> eventBusProvider, Provider2<Application> applicationProvider) {
    return new WealthModule_ProvidesLiabilityAssetsProviderFactory(module, wealthServiceFacadeProvider, portfolioHolderProvider, jsonParserProvider, eventBusProvider, applicationProvider);
  }

  /**
   * Static entry point for building the interactor from instances that are already resolved.
   */
  public static LiabilityAssetsInteractor providesLiabilityAssetsProvider(WealthModule module,
      WealthServiceFacade wealthServiceFacade, PortfolioHolder portfolioHolder,
      JsonParserUtil jsonParserUtil, EventBusProvider eventBusProvider, Application app) {
    // The module's result is checked for null before it is returned.
    return Preconditions.checkNotNull(module.providesLiabilityAssetsProvider(wealthServiceFacade, portfolioHolder, jsonParserUtil, eventBusProvider, app));
  }
}
