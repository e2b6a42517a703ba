/*
 * Supplies SharesPortfolioAssetsInteractor instances by passing the service facade, portfolio
 * holder, JSON parser, event bus and Application to
 * WealthModule.providesSharesPortfolioAssetsProvider. The providers are held unresolved until
 * get(), and each call resolves all five again before it invokes the module method. Whether
 * callers share one interactor therefore depends on the module and on how this factory is wrapped,
 * not on this class. A null from the module is rejected with an exception.
 */
package com.fenletra.netbank.feature.mywealth.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.greenrobot.event.EventBus;

import android.app.Application;

import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.SharesPortfolioAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.models.PortfolioHolder;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;
import com.fenletra.netbank.feature.mywealth.utils.json.JsonParserUtil;

public final class WealthModule_ProvidesSharesPortfolioAssetsProviderFactory
  implements Factory<SharesPortfolioAssetsInteractor> {

  /**
   * Module instance that performs the actual construction in
   * providesSharesPortfolioAssetsProvider.
   */
  private final WealthModule module;

  private final Provider<WealthServiceFacade> wealthServiceFacadeProvider;

  private final Provider<PortfolioHolder> portfolioHolderProvider;

  private final Provider<JsonParserUtil> jsonParserProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Constructor only records references, so building the factory triggers no dependency lookups
   * and no module calls.
   */
  public WealthModule_ProvidesSharesPortfolioAssetsProviderFactory(WealthModule module,
    Provider<WealthServiceFacade> wealthServiceFacadeProvider,
    Provider<PortfolioHolder> portfolioHolderProvider,
    Provider<JsonParserUtil> jsonParserProvider, Provider<EventBus> eventBusProvider,
    Provider<Application> applicationProvider) {
    this.module = module;
    this.wealthServiceFacadeProvider = wealthServiceFacadeProvider;
    this.portfolioHolderProvider = portfolioHolderProvider;
    this.jsonParserProvider = jsonParserProvider;
    this.eventBusProvider = eventBusProvider;
    this.applicationProvider = applicationProvider;
  }

  public static WealthModule_ProvidesSharesPortfolioAssetsProviderFactory create(
    WealthModule module, Provider<WealthServiceFacade> wealthServiceFacadeProvider,
    Provider<PortfolioHolder> portfolioHolderProvider,
    Provider<JsonParserUtil> jsonParserProvider, Provider<EventBus> eventBusProvider,
    Provider<Application> applicationProvider) {
    return new WealthModule_ProvidesSharesPortfolioAssetsProviderFactory(module, wealthServiceFacadeProvider, portfolioHolderProvider, jsonParserProvider, eventBusProvider, applicationProvider);
  }

  /**
   * Static helper that skips the providers and works on concrete arguments; the module result goes
   * through checkNotNullFromProvides, which throws NullPointerException on null.
   */
  public static SharesPortfolioAssetsInteractor providesSharesPortfolioAssetsProvider(
    WealthModule instance, WealthServiceFacade wealthServiceFacade,
    PortfolioHolder portfolioHolder, JsonParserUtil jsonParserUtil,
    EventBus eventBus, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesSharesPortfolioAssetsProvider(wealthServiceFacade, portfolioHolder, jsonParserUtil, eventBus, application));
  }

  @Override
  public SharesPortfolioAssetsInteractor get() {
    // Providers are resolved in parameter order (facade, holder, parser, bus, Application), and an
    // exception from any one of them stops the later ones from running.
    return providesSharesPortfolioAssetsProvider(module, wealthServiceFacadeProvider.get(), portfolioHolderProvider.get(), jsonParserProvider.get(), eventBusProvider.get(), applicationProvider.get());
  }
}
