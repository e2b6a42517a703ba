/*
 * Builds a cash asset interactor on demand from five dependencies: the service facade, the
 * portfolio holder, the JSON parser, the event bus and the application. get() reads each provider
 * only when called and passes the values through the static method to the module, which constructs
 * a new interactor. A null from the module is rejected with a NullPointerException.
 */
package com.fenletra.netbank.feature.mywealth.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.greenrobot.event.EventBus;

import android.app.Application;

import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.CashAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.models.PortfolioHolder;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;
import com.fenletra.netbank.feature.mywealth.utils.json.JsonParserUtil;

public final class WealthModule_ProvidesCashAssetsProviderFactory implements Factory<CashAssetsInteractor> {
  private final WealthModule module;

  private final Provider<WealthServiceFacade> wealthServiceFacadeProvider;

  private final Provider<PortfolioHolder> portfolioHolderProvider;

  private final Provider<JsonParserUtil> jsonParserProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Application> applicationProvider;

  @Override
  public CashAssetsInteractor get() {
    // Providers are read in parameter order, and the module hands the values to the interactor
    // constructor in that same order. Every call therefore produces a separate interactor.
    return providesCashAssetsProvider(module, wealthServiceFacadeProvider.get(), portfolioHolderProvider.get(), jsonParserProvider.get(), eventBusProvider.get(), applicationProvider.get());
  }

  public WealthModule_ProvidesCashAssetsProviderFactory(WealthModule module,
      Provider<WealthServiceFacade> wealthServiceFacadeProvider,
      Provider<PortfolioHolder> portfolioHolderProvider,
      Provider<JsonParserUtil> jsonParserProvider,
      Provider<EventBus> eventBusProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.wealthServiceFacadeProvider = wealthServiceFacadeProvider;
    this.portfolioHolderProvider = portfolioHolderProvider;
    this.jsonParserProvider = jsonParserProvider;
    this.eventBusProvider = eventBusProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Same as the constructor, with no null checks on the providers.
   */
  public static WealthModule_ProvidesCashAssetsProviderFactory create(WealthModule module,
      Provider<WealthServiceFacade> wealthServiceFacadeProvider,
      Provider<PortfolioHolder> portfolioHolderProvider,
      Provider<JsonParserUtil> jsonParserProvider,
      Provider<EventBus> eventBusProvider, Provider<Application> applicationProvider) {
    return new WealthModule_ProvidesCashAssetsProviderFactory(module, wealthServiceFacadeProvider, portfolioHolderProvider, jsonParserProvider, eventBusProvider, applicationProvider);
  }

  /**
   * Usable when all five dependencies are already at hand, bypassing the stored providers.
   */
  public static CashAssetsInteractor providesCashAssetsProvider(WealthModule module,
      WealthServiceFacade wealthServiceFacade, PortfolioHolder portfolioHolder,
      JsonParserUtil jsonParserUtil, EventBus eventBusProvider, Application app) {
    // checkNotNull turns a null module result into an immediate NullPointerException instead of a
    // later failure in the caller.
    return Preconditions.checkNotNull(module.providesCashAssetsProvider(wealthServiceFacade, portfolioHolder, jsonParserUtil, eventBusProvider, app));
  }
}
