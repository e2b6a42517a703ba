package com.fenletra.netbank.feature.mywealth.fragments;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.LiabilityAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.models.liability.LiabilityAsset;
import com.fenletra.netbank.feature.mywealth.models.liability.LiabilityAssetCollection;
import com.fenletra.netbank.feature.mywealth.models.staticdata.ReferenceData;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;
import com.fenletra.netbank.feature.mywealth.view.builders.BaseAssetBuilder;

/**
 * Fills the injected fields of LiabilityDetailFragment, both the ones declared in
 * AssetDetailFragment and its own.
 */
public final class LiabilityDetailFragment_MembersInjector implements b_2<LiabilityDetailFragment> {

    /**
     * Each provider is read once per injectMembers call.
     */
    private final h_2<ReferenceData> mReferenceDataProvider;
    private final h_2<BaseAssetBuilder<LiabilityAssetCollection, LiabilityAsset>> mAssetBuilderProvider;
    private final h_2<WealthServiceFacade> mWealthServiceFacadeProvider;
    private final h_2<LiabilityAssetsInteractor> mAssetProvider;

    /**
     * Arguments keep the order used by create; swapping two of the same type would inject the
     * wrong object.
     */
    public LiabilityDetailFragment_MembersInjector(h_2<ReferenceData> referenceDataProvider,
                                                   h_2<BaseAssetBuilder<LiabilityAssetCollection, LiabilityAsset>> assetBuilderProvider,
                                                   h_2<WealthServiceFacade> wealthServiceFacadeProvider,
                                                   h_2<LiabilityAssetsInteractor> assetProvider) {
        mReferenceDataProvider = referenceDataProvider;
        mAssetBuilderProvider = assetBuilderProvider;
        mWealthServiceFacadeProvider = wealthServiceFacadeProvider;
        mAssetProvider = assetProvider;
    }

    public static b_2<LiabilityDetailFragment> create(
            h_2<ReferenceData> referenceDataProvider,
            h_2<BaseAssetBuilder<LiabilityAssetCollection, LiabilityAsset>> assetBuilderProvider,
            h_2<WealthServiceFacade> wealthServiceFacadeProvider,
            h_2<LiabilityAssetsInteractor> assetProvider) {
        return new LiabilityDetailFragment_MembersInjector(referenceDataProvider, assetBuilderProvider, wealthServiceFacadeProvider, assetProvider);
    }

    @Override
    public void injectMembers(LiabilityDetailFragment instance) {
        // Fields from AssetDetailFragment are set through its injector, so a field change there
        // needs no change here.
        AssetDetailFragment_MembersInjector.injectMReferenceData(instance, mReferenceDataProvider.get());
        AssetDetailFragment_MembersInjector.injectMAssetBuilder(instance, mAssetBuilderProvider.get());
        // Direct assignment works because the fields are package-private in the same package.
        instance.mWealthServiceFacade = mWealthServiceFacadeProvider.get();
        instance.mAssetProvider = mAssetProvider.get();
    }

    /**
     * Used when injecting a single field rather than calling injectMembers.
     */
    public static void injectMAssetProvider(LiabilityDetailFragment instance, LiabilityAssetsInteractor assetProvider) {
        instance.mAssetProvider = assetProvider;
    }

    public static void injectMWealthServiceFacade(LiabilityDetailFragment instance, WealthServiceFacade wealthServiceFacade) {
        instance.mWealthServiceFacade = wealthServiceFacade;
    }
}
