/*
 * Dagger members injector for OtherAssetsDetailFragment. It holds four providers. injectMembers
 * first fills the two fields declared by AssetDetailFragment, reference data and asset builder,
 * through that class's injector helpers, then sets this class's own service facade and asset
 * interactor fields. Each provider's get is called once per injection.
 */
package com.fenletra.netbank.feature.mywealth.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.OtherAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.models.other.OtherAsset;
import com.fenletra.netbank.feature.mywealth.models.other.OtherAssetCollection;
import com.fenletra.netbank.feature.mywealth.models.staticdata.ReferenceData;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;
import com.fenletra.netbank.feature.mywealth.view.builders.BaseAssetBuilder;

public final class OtherAssetsDetailFragment_MembersInjector
    implements MembersInjector<OtherAssetsDetailFragment> {
  /**
   * Supplies the inherited reference data field; the other three provider fields are declared
   * further down, which Java allows.
   */
  private final Provider<ReferenceData> mReferenceDataProvider;

  /**
   * Takes the providers in the same order as create: reference data, asset builder, service
   * facade, asset interactor.
   */
  public OtherAssetsDetailFragment_MembersInjector(
      Provider<ReferenceData> mReferenceDataProvider,
      Provider<BaseAssetBuilder<OtherAssetCollection, OtherAsset>> mAssetBuilderProvider,
      Provider<WealthServiceFacade> mWealthServiceFacadeProvider,
      Provider<OtherAssetsInteractor> mAssetProvider) {
    this.mReferenceDataProvider = mReferenceDataProvider;
    this.mAssetBuilderProvider = mAssetBuilderProvider;
    this.mWealthServiceFacadeProvider = mWealthServiceFacadeProvider;
    this.mAssetProvider = mAssetProvider;
  }

  public static MembersInjector<OtherAssetsDetailFragment> create(
      Provider<ReferenceData> mReferenceDataProvider,
      Provider<BaseAssetBuilder<OtherAssetCollection, OtherAsset>> mAssetBuilderProvider,
      Provider<WealthServiceFacade> mWealthServiceFacadeProvider,
      Provider<OtherAssetsInteractor> mAssetProvider) {
    return new OtherAssetsDetailFragment_MembersInjector(
        mReferenceDataProvider, mAssetBuilderProvider, mWealthServiceFacadeProvider, mAssetProvider);
  }

  /**
   * Builder typed for OtherAssetCollection and OtherAsset, matching the fragment's generic
   * parameters.
   */
  private final Provider<BaseAssetBuilder<OtherAssetCollection, OtherAsset>> mAssetBuilderProvider;

  private final Provider<WealthServiceFacade> mWealthServiceFacadeProvider;

  private final Provider<OtherAssetsInteractor> mAssetProvider;

  /**
   * Fields declared by the parent class are set before the subclass's own fields.
   */
  @Override
  public void injectMembers(OtherAssetsDetailFragment instance) {
    AssetDetailFragment_MembersInjector.injectMReferenceData(instance, mReferenceDataProvider.get());
    AssetDetailFragment_MembersInjector.injectMAssetBuilder(instance, mAssetBuilderProvider.get());
    injectMWealthServiceFacade(instance, mWealthServiceFacadeProvider.get());
    injectMAssetProvider(instance, mAssetProvider.get());
  }
  
  /**
   * Static so the assignment can be done without an injector instance; the annotation records the
   * fully qualified field it sets.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.mywealth.fragments.OtherAssetsDetailFragment.mWealthServiceFacade")
  public static void injectMWealthServiceFacade(
      OtherAssetsDetailFragment instance, WealthServiceFacade mWealthServiceFacade) {
    instance.mWealthServiceFacade = mWealthServiceFacade;
  }
  
  @InjectedFieldSignature("com.fenletra.netbank.feature.mywealth.fragments.OtherAssetsDetailFragment.mAssetProvider")
  public static void injectMAssetProvider(
      OtherAssetsDetailFragment instance, OtherAssetsInteractor mAssetProvider) {
    instance.mAssetProvider = mAssetProvider;
  }
}
