/*
 * Builds the interactor for other assets from the service facade, the portfolio holder, the JSON
 * parser, the event bus and the application. get() resolves each provider when called, in
 * parameter order, and passes the values through the static method to the module. The module
 * constructs a fresh interactor each call, and a null result raises a NullPointerException.
 */
package com.fenletra.netbank.feature.mywealth.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.greenrobot.event.EventBus;

import android.app.Application;

import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.OtherAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.models.PortfolioHolder;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;
import com.fenletra.netbank.feature.mywealth.utils.json.JsonParserUtil;

public final class WealthModule_ProvidesOtherAssetsProviderFactory implements Factory<OtherAssetsInteractor> {
  private final WealthModule module;

  private final Provider<WealthServiceFacade> wealthServiceFacadeProvider;

  private final Provider<PortfolioHolder> portfolioHolderProvider;

  private final Provider<JsonParserUtil> jsonParserProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Application> applicationProvider;

  @Override
  public OtherAssetsInteractor get() {
    // Each call asks all five providers again, so two calls give two interactors that share
    // whatever single-instance dependencies the providers return.
    return providesOtherAssetsProvider(module, wealthServiceFacadeProvider.get(), portfolioHolderProvider.get(), jsonParserProvider.get(), eventBusProvider.get(), applicationProvider.get());
  }

  public WealthModule_ProvidesOtherAssetsProviderFactory(WealthModule module,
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
   * Equivalent to the constructor, with no checks on its arguments.
   */
  public static WealthModule_ProvidesOtherAssetsProviderFactory create(WealthModule module,
      Provider<WealthServiceFacade> wealthServiceFacadeProvider,
      Provider<PortfolioHolder> portfolioHolderProvider,
      Provider<JsonParserUtil> jsonParserProvider,
      Provider<EventBus> eventBusProvider, Provider<Application> applicationProvider) {
    return new WealthModule_ProvidesOtherAssetsProviderFactory(module, wealthServiceFacadeProvider, portfolioHolderProvider, jsonParserProvider, eventBusProvider, applicationProvider);
  }

  /**
   * Skips the providers when the caller already has every dependency.
   */
  public static OtherAssetsInteractor providesOtherAssetsProvider(WealthModule module,
      WealthServiceFacade wealthServiceFacade, PortfolioHolder portfolioHolder,
      JsonParserUtil jsonParserUtil, EventBus eventBusProvider, Application app) {
    // checkNotNull makes a null module result fail here rather than inside the asset list.
    return Preconditions.checkNotNull(module.providesOtherAssetsProvider(wealthServiceFacade, portfolioHolder, jsonParserUtil, eventBusProvider, app));
  }
}
