/*
 * Supplies PropertyAssetsInteractor instances by passing five dependencies to
 * WealthModule.providesPropertyAssetProvider. The dependency providers are stored at construction
 * and resolved only when get() runs. Each get() therefore pulls current values from every provider
 * and calls the module method again, and nothing is cached in this class. A null result from the
 * module method becomes an exception instead of reaching the caller.
 */
package com.fenletra.netbank.feature.mywealth.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.greenrobot.event.EventBus;

import android.app.Application;

import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.PropertyAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.models.PortfolioHolder;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;
import com.fenletra.netbank.feature.mywealth.utils.json.JsonParserUtil;

public final class WealthModule_ProvidesPropertyAssetProviderFactory
  implements Factory<PropertyAssetsInteractor> {

  /**
   * Module whose providesPropertyAssetProvider builds the interactor; every get() goes through
   * this one instance.
   */
  private final WealthModule module;

  private final Provider<WealthServiceFacade> wealthServiceFacadeProvider;

  private final Provider<PortfolioHolder> portfolioHolderProvider;

  private final Provider<JsonParserUtil> jsonParserProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers, without resolving or null-checking them, so a null provider fails
   * later when get() dereferences it.
   */
  public WealthModule_ProvidesPropertyAssetProviderFactory(WealthModule module,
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

  public static WealthModule_ProvidesPropertyAssetProviderFactory create(WealthModule module,
    Provider<WealthServiceFacade> wealthServiceFacadeProvider,
    Provider<PortfolioHolder> portfolioHolderProvider,
    Provider<JsonParserUtil> jsonParserProvider, Provider<EventBus> eventBusProvider,
    Provider<Application> applicationProvider) {
    return new WealthModule_ProvidesPropertyAssetProviderFactory(module, wealthServiceFacadeProvider, portfolioHolderProvider, jsonParserProvider, eventBusProvider, applicationProvider);
  }

  /**
   * Static path that takes already-resolved arguments and calls the module directly;
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so a returned
   * value is never null.
   */
  public static PropertyAssetsInteractor providesPropertyAssetProvider(WealthModule instance,
    WealthServiceFacade wealthServiceFacade, PortfolioHolder portfolioHolder,
    JsonParserUtil jsonParserUtil, EventBus eventBus,
    Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesPropertyAssetProvider(wealthServiceFacade, portfolioHolder, jsonParserUtil, eventBus, application));
  }

  @Override
  public PropertyAssetsInteractor get() {
    // Java evaluates arguments left to right, so the service facade is resolved first and the
    // Application last; if one provider throws, the providers after it are not called.
    return providesPropertyAssetProvider(module, wealthServiceFacadeProvider.get(), portfolioHolderProvider.get(), jsonParserProvider.get(), eventBusProvider.get(), applicationProvider.get());
  }
}
