/*
 * Supplies WealthInteractor by combining the service facade, the WealthCacheManager, ReferenceData
 * and DisclaimersData in WealthModule.providesWealthInteractor. Those four dependencies come from
 * providers that are resolved only when get() runs. The cache manager and reference data can be
 * supplied by the other factories here. Each get() resolves all four dependencies and calls the
 * module again, with no caching in this class, and a null result is turned into an exception.
 */
package com.fenletra.netbank.feature.mywealth.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.feature.mywealth.interactors.WealthCacheManager;
import com.fenletra.netbank.feature.mywealth.interactors.WealthInteractor;
import com.fenletra.netbank.feature.mywealth.models.staticdata.DisclaimersData;
import com.fenletra.netbank.feature.mywealth.models.staticdata.ReferenceData;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;

public final class WealthModule_ProvidesWealthInteractorFactory
  implements Factory<WealthInteractor> {

  private final WealthModule module;

  private final Provider<WealthServiceFacade> wealthServiceFacadeProvider;

  /**
   * Supplies the WealthCacheManager that becomes the second argument of providesWealthInteractor.
   */
  private final Provider<WealthCacheManager> assetCacheInteractorProvider;

  private final Provider<ReferenceData> referenceDataProvider;

  private final Provider<DisclaimersData> disclaimersDataProvider;

  /**
   * Only stores the providers, so creating the factory does not build the facade, cache manager or
   * static data.
   */
  public WealthModule_ProvidesWealthInteractorFactory(WealthModule module,
    Provider<WealthServiceFacade> wealthServiceFacadeProvider,
    Provider<WealthCacheManager> assetCacheInteractorProvider,
    Provider<ReferenceData> referenceDataProvider,
    Provider<DisclaimersData> disclaimersDataProvider) {
    this.module = module;
    this.wealthServiceFacadeProvider = wealthServiceFacadeProvider;
    this.assetCacheInteractorProvider = assetCacheInteractorProvider;
    this.referenceDataProvider = referenceDataProvider;
    this.disclaimersDataProvider = disclaimersDataProvider;
  }

  public static WealthModule_ProvidesWealthInteractorFactory create(WealthModule module,
    Provider<WealthServiceFacade> wealthServiceFacadeProvider,
    Provider<WealthCacheManager> assetCacheInteractorProvider,
    Provider<ReferenceData> referenceDataProvider,
    Provider<DisclaimersData> disclaimersDataProvider) {
    return new WealthModule_ProvidesWealthInteractorFactory(module, wealthServiceFacadeProvider, assetCacheInteractorProvider, referenceDataProvider, disclaimersDataProvider);
  }

  public static WealthInteractor providesWealthInteractor(WealthModule instance,
    WealthServiceFacade wealthServiceFacade, WealthCacheManager wealthCacheManager,
    ReferenceData referenceData, DisclaimersData disclaimersData) {
    // Static path for callers that already hold the four dependencies; checkNotNullFromProvides
    // throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesWealthInteractor(wealthServiceFacade, wealthCacheManager, referenceData, disclaimersData));
  }

  @Override
  public WealthInteractor get() {
    // Resolution order follows the arguments: facade, cache manager, reference data, disclaimers;
    // a failure in an earlier provider stops the later ones.
    return providesWealthInteractor(module, wealthServiceFacadeProvider.get(), assetCacheInteractorProvider.get(), referenceDataProvider.get(), disclaimersDataProvider.get());
  }
}
