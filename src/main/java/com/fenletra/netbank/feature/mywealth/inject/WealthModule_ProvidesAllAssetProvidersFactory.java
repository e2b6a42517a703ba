/*
 * Supplies the dependency graph with one list holding six asset interactors. The constructor or
 * create stores the module and one Provider per interactor type. get() pulls a value from each
 * provider and hands them to the static providesAllAssetProviders, which calls the module method
 * and rejects a null result. Nothing is built until get() is called, and every call builds a new
 * list from whatever the providers return at that moment.
 */
package com.fenletra.netbank.feature.mywealth.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.AssetInteractor;
import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.CashAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.LiabilityAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.OtherAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.PropertyAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.SharesPortfolioAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.SuperAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.models.CbaDataTransferObject;

import java.util.List;

public final class WealthModule_ProvidesAllAssetProvidersFactory implements Factory<List<AssetInteractor<? extends CbaDataTransferObject>>> {
  /**
   * Receiver for the module's list-building method, which reads no module fields.
   */
  private final WealthModule module;

  /**
   * One provider per interactor type; each is read only inside get(), so all six are resolved
   * lazily and again on every get() call.
   */
  private final Provider<PropertyAssetsInteractor> propertyAssetsProvider;

  private final Provider<CashAssetsInteractor> cashAssetsProvider;

  private final Provider<SuperAssetsInteractor> superAssetsProvider;

  private final Provider<LiabilityAssetsInteractor> liabilityAssetsProvider;

  private final Provider<SharesPortfolioAssetsInteractor> sharesPortfolioAssetsProvider;

  private final Provider<OtherAssetsInteractor> otherAssetsProvider;

  @Override
  public List<AssetInteractor<? extends CbaDataTransferObject>> get() {
    // Java evaluates arguments left to right, so the providers are asked in the order property,
    // cash, super, liability, shares portfolio, other. The module adds them to the list in that
    // same order, giving index 0 property through index 5 other; callers that depend on positions
    // rely on this order.
    return providesAllAssetProviders(module, propertyAssetsProvider.get(), cashAssetsProvider.get(), superAssetsProvider.get(), liabilityAssetsProvider.get(), sharesPortfolioAssetsProvider.get(), otherAssetsProvider.get());
  }

  /**
   * Only stores references; no provider is touched here, so construction cannot fail because an
   * interactor is unavailable.
   */
  public WealthModule_ProvidesAllAssetProvidersFactory(WealthModule module,
      Provider<PropertyAssetsInteractor> propertyAssetsProvider,
      Provider<CashAssetsInteractor> cashAssetsProvider,
      Provider<SuperAssetsInteractor> superAssetsProvider,
      Provider<LiabilityAssetsInteractor> liabilityAssetsProvider,
      Provider<SharesPortfolioAssetsInteractor> sharesPortfolioAssetsProvider,
      Provider<OtherAssetsInteractor> otherAssetsProvider) {
    this.module = module;
    this.propertyAssetsProvider = propertyAssetsProvider;
    this.cashAssetsProvider = cashAssetsProvider;
    this.superAssetsProvider = superAssetsProvider;
    this.liabilityAssetsProvider = liabilityAssetsProvider;
    this.sharesPortfolioAssetsProvider = sharesPortfolioAssetsProvider;
    this.otherAssetsProvider = otherAssetsProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it adds no checks, so a null provider only
   * shows up when get() dereferences it.
   */
  public static WealthModule_ProvidesAllAssetProvidersFactory create(WealthModule module,
      Provider<PropertyAssetsInteractor> propertyAssetsProvider,
      Provider<CashAssetsInteractor> cashAssetsProvider,
      Provider<SuperAssetsInteractor> superAssetsProvider,
      Provider<LiabilityAssetsInteractor> liabilityAssetsProvider,
      Provider<SharesPortfolioAssetsInteractor> sharesPortfolioAssetsProvider,
      Provider<OtherAssetsInteractor> otherAssetsProvider) {
    return new WealthModule_ProvidesAllAssetProvidersFactory(module, propertyAssetsProvider, cashAssetsProvider, superAssetsProvider, liabilityAssetsProvider, sharesPortfolioAssetsProvider, otherAssetsProvider);
  }

  /**
   * Lets a caller that already holds all six interactors build the list without going through the
   * Provider fields; it passes them to the module unchanged.
   */
  public static List<AssetInteractor<? extends CbaDataTransferObject>> providesAllAssetProviders(WealthModule module,
      PropertyAssetsInteractor propertyAssetsProvider, CashAssetsInteractor cashAssetsProvider,
      SuperAssetsInteractor superAssetsProvider, LiabilityAssetsInteractor liabilityAssetsProvider,
      SharesPortfolioAssetsInteractor sharesPortfolioAssetsProvider,
      OtherAssetsInteractor otherAssetsProvider) {
    // checkNotNull throws a NullPointerException if the module returns null, so consumers can rely
    // on a non-null list; the elements inside it are not checked.
    return Preconditions.checkNotNull(module.providesAllAssetProviders(propertyAssetsProvider, cashAssetsProvider, superAssetsProvider, liabilityAssetsProvider, sharesPortfolioAssetsProvider, otherAssetsProvider));
  }
}
