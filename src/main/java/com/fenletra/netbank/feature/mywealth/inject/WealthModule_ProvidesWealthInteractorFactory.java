package com.fenletra.netbank.feature.mywealth.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.feature.mywealth.interactors.WealthCacheManager;
import com.fenletra.netbank.feature.mywealth.interactors.WealthInteractor;
import com.fenletra.netbank.feature.mywealth.models.staticdata.DisclaimersData;
import com.fenletra.netbank.feature.mywealth.models.staticdata.ReferenceData;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;

/**
 * Builds a WealthInteractor from the service facade, cache manager, reference data and
 * disclaimers, using WealthModule.providesWealthInteractor.
 */
public final class WealthModule_ProvidesWealthInteractorFactory
  implements d_2<WealthInteractor> {

  private final WealthModule module;

  private final h_2<WealthServiceFacade> wealthServiceFacadeProvider;

  /**
   * Despite its name, this provider supplies the WealthCacheManager; it is passed as the
   * wealthCacheManager argument.
   */
  private final h_2<WealthCacheManager> assetCacheInteractorProvider;

  private final h_2<ReferenceData> referenceDataProvider;

  private final h_2<DisclaimersData> disclaimersDataProvider;

  public WealthModule_ProvidesWealthInteractorFactory(WealthModule module,
    h_2<WealthServiceFacade> wealthServiceFacadeProvider,
    h_2<WealthCacheManager> assetCacheInteractorProvider,
    h_2<ReferenceData> referenceDataProvider,
    h_2<DisclaimersData> disclaimersDataProvider) {
    this.module = module;
    this.wealthServiceFacadeProvider = wealthServiceFacadeProvider;
    this.assetCacheInteractorProvider = assetCacheInteractorProvider;
    this.referenceDataProvider = referenceDataProvider;
    this.disclaimersDataProvider = disclaimersDataProvider;
  }

  public static WealthModule_ProvidesWealthInteractorFactory create(WealthModule module,
    h_2<WealthServiceFacade> wealthServiceFacadeProvider,
    h_2<WealthCacheManager> assetCacheInteractorProvider,
    h_2<ReferenceData> referenceDataProvider,
    h_2<DisclaimersData> disclaimersDataProvider) {
    return new WealthModule_ProvidesWealthInteractorFactory(module, wealthServiceFacadeProvider, assetCacheInteractorProvider, referenceDataProvider, disclaimersDataProvider);
  }

  /**
   * Argument order must match the module method, and it differs from the field names:
   * assetCacheInteractorProvider feeds the second argument.
   */
  public static WealthInteractor providesWealthInteractor(WealthModule instance,
    WealthServiceFacade wealthServiceFacade, WealthCacheManager wealthCacheManager,
    ReferenceData referenceData, DisclaimersData disclaimersData) {
    // The module's result goes through g_2.f before it is returned.
    return g_2.f(instance.providesWealthInteractor(wealthServiceFacade, wealthCacheManager, referenceData, disclaimersData));
  }

  @Override
  public WealthInteractor get() {
    // All four dependencies are fetched on each call, in parameter order.
    return providesWealthInteractor(module, wealthServiceFacadeProvider.get(), assetCacheInteractorProvider.get(), referenceDataProvider.get(), disclaimersDataProvider.get());
  }
}
