/*
 * Supplies SuperAssetsInteractor instances through WealthModule.providesSuperAssetsProvider, using
 * the same five dependencies as the other asset interactors. The dependency providers are kept
 * unresolved until get(). Each get() call resolves them all, invokes the module once and returns
 * its result, so this class caches nothing. A null result from the module turns into a
 * NullPointerException.
 */
package com.fenletra.netbank.feature.mywealth.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.greenrobot.event.EventBus;

import android.app.Application;

import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.SuperAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.models.PortfolioHolder;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;
import com.fenletra.netbank.feature.mywealth.utils.json.JsonParserUtil;

public final class WealthModule_ProvidesSuperAssetsProviderFactory
  implements Factory<SuperAssetsInteractor> {

  /**
   * Module whose providesSuperAssetsProvider builds each interactor.
   */
  private final WealthModule module;

  private final Provider<WealthServiceFacade> wealthServiceFacadeProvider;

  private final Provider<PortfolioHolder> portfolioHolderProvider;

  private final Provider<JsonParserUtil> jsonParserProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Saves the providers as given; none are called or checked here, so errors in them only show up
   * on get().
   */
  public WealthModule_ProvidesSuperAssetsProviderFactory(WealthModule module,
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

  public static WealthModule_ProvidesSuperAssetsProviderFactory create(WealthModule module,
    Provider<WealthServiceFacade> wealthServiceFacadeProvider,
    Provider<PortfolioHolder> portfolioHolderProvider,
    Provider<JsonParserUtil> jsonParserProvider, Provider<EventBus> eventBusProvider,
    Provider<Application> applicationProvider) {
    return new WealthModule_ProvidesSuperAssetsProviderFactory(module, wealthServiceFacadeProvider, portfolioHolderProvider, jsonParserProvider, eventBusProvider, applicationProvider);
  }

  /**
   * Direct call into the module with resolved values; checkNotNullFromProvides throws
   * NullPointerException rather than return null.
   */
  public static SuperAssetsInteractor providesSuperAssetsProvider(WealthModule instance,
    WealthServiceFacade wealthServiceFacade, PortfolioHolder portfolioHolder,
    JsonParserUtil jsonParserUtil, EventBus eventBus,
    Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesSuperAssetsProvider(wealthServiceFacade, portfolioHolder, jsonParserUtil, eventBus, application));
  }

  @Override
  public SuperAssetsInteractor get() {
    // Arguments are evaluated left to right: facade, holder, parser, bus, then Application.
    return providesSuperAssetsProvider(module, wealthServiceFacadeProvider.get(), portfolioHolderProvider.get(), jsonParserProvider.get(), eventBusProvider.get(), applicationProvider.get());
  }
}
