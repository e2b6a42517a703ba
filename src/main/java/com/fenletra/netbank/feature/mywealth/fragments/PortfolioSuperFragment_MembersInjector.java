/*
 * Dagger members injector for PortfolioSuperFragment: it holds one provider per injected field,
 * and injectMembers takes a value from each provider and writes it into the fragment. The four
 * inherited fields are set through the static helpers of
 * PortfolioListTypeFragment_MembersInjector, and the fragment's own mWealthServiceFacade is set
 * last through injectMWealthServiceFacade. Whether a value is shared across fragments depends on
 * each provider's scope, not on this class.
 */
package com.fenletra.netbank.feature.mywealth.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.SuperAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.models.news.NewsDataManager;
import com.fenletra.netbank.feature.mywealth.models.staticdata.DisclaimersData;
import com.fenletra.netbank.feature.mywealth.models.superannuation.SuperAsset;
import com.fenletra.netbank.feature.mywealth.models.superannuation.SuperAssetCollection;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;
import com.fenletra.netbank.feature.mywealth.view.builders.BaseAssetBuilder;

public final class PortfolioSuperFragment_MembersInjector implements MembersInjector<PortfolioSuperFragment> {
  /**
   * The provider fields line up one-to-one with the constructor and create parameters, in the same
   * order.
   */
  private final Provider<NewsDataManager> mNewsDataManagerProvider;

  private final Provider<DisclaimersData> mDisclaimersDataProvider;

  private final Provider<BaseAssetBuilder<SuperAssetCollection, SuperAsset>> mAssetBuilderProvider;

  private final Provider<SuperAssetsInteractor> mAssetProvider;

  private final Provider<WealthServiceFacade> mWealthServiceFacadeProvider;

  public PortfolioSuperFragment_MembersInjector(
      Provider<NewsDataManager> mNewsDataManagerProvider,
      Provider<DisclaimersData> mDisclaimersDataProvider,
      Provider<BaseAssetBuilder<SuperAssetCollection, SuperAsset>> mAssetBuilderProvider,
      Provider<SuperAssetsInteractor> mAssetProvider,
      Provider<WealthServiceFacade> mWealthServiceFacadeProvider) {
    this.mNewsDataManagerProvider = mNewsDataManagerProvider;
    this.mDisclaimersDataProvider = mDisclaimersDataProvider;
    this.mAssetBuilderProvider = mAssetBuilderProvider;
    this.mAssetProvider = mAssetProvider;
    this.mWealthServiceFacadeProvider = mWealthServiceFacadeProvider;
  }

  /**
   * Static factory that takes the same five providers in the same order as the constructor.
   */
  public static MembersInjector<PortfolioSuperFragment> create(
      Provider<NewsDataManager> mNewsDataManagerProvider,
      Provider<DisclaimersData> mDisclaimersDataProvider,
      Provider<BaseAssetBuilder<SuperAssetCollection, SuperAsset>> mAssetBuilderProvider,
      Provider<SuperAssetsInteractor> mAssetProvider,
      Provider<WealthServiceFacade> mWealthServiceFacadeProvider) {
    return new PortfolioSuperFragment_MembersInjector(mNewsDataManagerProvider, mDisclaimersDataProvider, mAssetBuilderProvider, mAssetProvider, mWealthServiceFacadeProvider);
  }

  /**
   * Each provider's get() is called exactly once per injectMembers call, and the inherited fields
   * are written before the subclass field.
   */
  public void injectMembers(PortfolioSuperFragment instance) {
    PortfolioListTypeFragment_MembersInjector.injectMNewsDataManager(instance, mNewsDataManagerProvider.get());
    PortfolioListTypeFragment_MembersInjector.injectMDisclaimersData(instance, mDisclaimersDataProvider.get());
    PortfolioListTypeFragment_MembersInjector.injectMAssetBuilder(instance, mAssetBuilderProvider.get());
    PortfolioListTypeFragment_MembersInjector.injectMAssetProvider(instance, mAssetProvider.get());
    injectMWealthServiceFacade(instance, mWealthServiceFacadeProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the target field. The write below works
   * because mWealthServiceFacade is package-private and this class is in the same package.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.mywealth.fragments.PortfolioSuperFragment.mWealthServiceFacade")
  public static void injectMWealthServiceFacade(PortfolioSuperFragment instance,
      WealthServiceFacade mWealthServiceFacade) {
    instance.mWealthServiceFacade = mWealthServiceFacade;
  }
}
