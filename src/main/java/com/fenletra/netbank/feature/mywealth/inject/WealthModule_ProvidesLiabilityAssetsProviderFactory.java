package com.fenletra.netbank.feature.mywealth.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.greenrobot.event.EventBus;

import android.app.Application;

import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.LiabilityAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.models.PortfolioHolder;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;
import com.fenletra.netbank.feature.mywealth.utils.json.JsonParserUtil;

/**
 * Builds a liability asset interactor on demand from the service facade, the portfolio holder, the
 * JSON parser, the event bus and the application. get() reads each provider at call time and
 * routes the values through the static method to the module. The module constructs a new
 * interactor each time, and a null result raises a NullPointerException.
 */
public final class WealthModule_ProvidesLiabilityAssetsProviderFactory implements Factory<LiabilityAssetsInteractor> {
  private final WealthModule module;

  private final Provider<WealthServiceFacade> wealthServiceFacadeProvider;

  private final Provider<PortfolioHolder> portfolioHolderProvider;

  private final Provider<JsonParserUtil> jsonParserProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Application> applicationProvider;

  @Override
  public LiabilityAssetsInteractor get() {
    // Arguments are evaluated left to right, so the facade is resolved first; if any provider
    // throws, later ones are not asked and no interactor is built.
    return providesLiabilityAssetsProvider(module, wealthServiceFacadeProvider.get(), portfolioHolderProvider.get(), jsonParserProvider.get(), eventBusProvider.get(), applicationProvider.get());
  }

  public WealthModule_ProvidesLiabilityAssetsProviderFactory(WealthModule module,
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
   * Equivalent to the constructor; the providers are not validated here.
   */
  public static WealthModule_ProvidesLiabilityAssetsProviderFactory create(WealthModule module,
      Provider<WealthServiceFacade> wealthServiceFacadeProvider,
      Provider<PortfolioHolder> portfolioHolderProvider,
      Provider<JsonParserUtil> jsonParserProvider,
      Provider<EventBus> eventBusProvider, Provider<Application> applicationProvider) {
    return new WealthModule_ProvidesLiabilityAssetsProviderFactory(module, wealthServiceFacadeProvider, portfolioHolderProvider, jsonParserProvider, eventBusProvider, applicationProvider);
  }

  /**
   * Direct route for callers that already hold every dependency, skipping the providers.
   */
  public static LiabilityAssetsInteractor providesLiabilityAssetsProvider(WealthModule module,
      WealthServiceFacade wealthServiceFacade, PortfolioHolder portfolioHolder,
      JsonParserUtil jsonParserUtil, EventBus eventBusProvider, Application app) {
    // checkNotNull makes a null module result fail at once instead of reaching the asset list.
    return Preconditions.checkNotNull(module.providesLiabilityAssetsProvider(wealthServiceFacade, portfolioHolder, jsonParserUtil, eventBusProvider, app));
  }
}
