/*
 * Builds a WealthCacheManager by calling WealthModule.providesWealthCacheManager with a list of
 * asset interactors and the PortfolioHolder. Both providers are resolved inside get(), the list
 * before the holder. Every call asks the providers again and invokes the module method anew.
 * Whether the same manager comes back depends on the module and the providers, not on this class.
 */
package com.fenletra.netbank.feature.mywealth.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.feature.mywealth.interactors.WealthCacheManager;
import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.AssetInteractor;
import com.fenletra.netbank.feature.mywealth.models.CbaDataTransferObject;
import com.fenletra.netbank.feature.mywealth.models.PortfolioHolder;

import java.util.List;

public final class WealthModule_ProvidesWealthCacheManagerFactory
  implements Factory<WealthCacheManager> {

  private final WealthModule module;

  /**
   * Yields the whole list of interactors as one value, which is passed to the module exactly as
   * received.
   */
  private final Provider<List<AssetInteractor<? extends CbaDataTransferObject>>> assetInteractorsProvider;

  private final Provider<PortfolioHolder> portfolioHolderProvider;

  public WealthModule_ProvidesWealthCacheManagerFactory(WealthModule module,
    Provider<List<AssetInteractor<? extends CbaDataTransferObject>>> assetInteractorsProvider,
    Provider<PortfolioHolder> portfolioHolderProvider) {
    this.module = module;
    this.assetInteractorsProvider = assetInteractorsProvider;
    this.portfolioHolderProvider = portfolioHolderProvider;
  }

  public static WealthModule_ProvidesWealthCacheManagerFactory create(WealthModule module,
    Provider<List<AssetInteractor<? extends CbaDataTransferObject>>> assetInteractorsProvider,
    Provider<PortfolioHolder> portfolioHolderProvider) {
    return new WealthModule_ProvidesWealthCacheManagerFactory(module, assetInteractorsProvider, portfolioHolderProvider);
  }

  public static WealthCacheManager providesWealthCacheManager(WealthModule instance,
    List<AssetInteractor<? extends CbaDataTransferObject>> assetInteractors,
    PortfolioHolder portfolioHolder) {
    // A null manager from the module raises NullPointerException here, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesWealthCacheManager(assetInteractors, portfolioHolder));
  }

  @Override
  public WealthCacheManager get() {
    // The list is resolved before the holder; if the list provider throws, the holder provider is
    // never called.
    return providesWealthCacheManager(module, assetInteractorsProvider.get(), portfolioHolderProvider.get());
  }
}
