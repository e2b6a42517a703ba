/*
 * Fills the injected fields of LiabilityDetailFragment from Dagger providers. injectMembers sets
 * the two fields declared on AssetDetailFragment through that class's own injector, then sets the
 * two fields declared on LiabilityDetailFragment directly. The static inject methods set one field
 * each.
 */
package com.fenletra.netbank.feature.mywealth.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.LiabilityAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.models.liability.LiabilityAsset;
import com.fenletra.netbank.feature.mywealth.models.liability.LiabilityAssetCollection;
import com.fenletra.netbank.feature.mywealth.models.staticdata.ReferenceData;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;
import com.fenletra.netbank.feature.mywealth.view.builders.BaseAssetBuilder;

/**
 * It sets fields directly, which works because the target fields are package-private and this
 * class is in the same package.
 */
public final class LiabilityDetailFragment_MembersInjector implements MembersInjector<LiabilityDetailFragment> {

    /**
     * Each provider is queried once for every injectMembers call.
     */
    private final Provider<ReferenceData> mReferenceDataProvider;
    private final Provider<BaseAssetBuilder<LiabilityAssetCollection, LiabilityAsset>> mAssetBuilderProvider;
    private final Provider<WealthServiceFacade> mWealthServiceFacadeProvider;
    private final Provider<LiabilityAssetsInteractor> mAssetProvider;

    /**
     * Only stores the four providers; nothing is resolved until injectMembers runs.
     */
    public LiabilityDetailFragment_MembersInjector(Provider<ReferenceData> referenceDataProvider,
                                                   Provider<BaseAssetBuilder<LiabilityAssetCollection, LiabilityAsset>> assetBuilderProvider,
                                                   Provider<WealthServiceFacade> wealthServiceFacadeProvider,
                                                   Provider<LiabilityAssetsInteractor> assetProvider) {
        mReferenceDataProvider = referenceDataProvider;
        mAssetBuilderProvider = assetBuilderProvider;
        mWealthServiceFacadeProvider = wealthServiceFacadeProvider;
        mAssetProvider = assetProvider;
    }

    /**
     * A static factory with the same parameters as the constructor.
     */
    public static MembersInjector<LiabilityDetailFragment> create(
            Provider<ReferenceData> referenceDataProvider,
            Provider<BaseAssetBuilder<LiabilityAssetCollection, LiabilityAsset>> assetBuilderProvider,
            Provider<WealthServiceFacade> wealthServiceFacadeProvider,
            Provider<LiabilityAssetsInteractor> assetProvider) {
        return new LiabilityDetailFragment_MembersInjector(referenceDataProvider, assetBuilderProvider, wealthServiceFacadeProvider, assetProvider);
    }

    @Override
    public void injectMembers(LiabilityDetailFragment instance) {
        // Base-class fields come first and go through AssetDetailFragment_MembersInjector, since
        // those fields belong to the superclass. The two subclass fields are then assigned here.
        AssetDetailFragment_MembersInjector.injectMReferenceData(instance, mReferenceDataProvider.get());
        AssetDetailFragment_MembersInjector.injectMAssetBuilder(instance, mAssetBuilderProvider.get());
        instance.mWealthServiceFacade = mWealthServiceFacadeProvider.get();
        instance.mAssetProvider = mAssetProvider.get();
    }

    /**
     * The annotation names the field this helper writes.
     */
    @InjectedFieldSignature("com.fenletra.netbank.feature.mywealth.fragments.LiabilityDetailFragment.mAssetProvider")
    public static void injectMAssetProvider(LiabilityDetailFragment instance, LiabilityAssetsInteractor assetProvider) {
        instance.mAssetProvider = assetProvider;
    }

    /**
     * Sets only the service facade field, with the same effect as the matching line in
     * injectMembers.
     */
    @InjectedFieldSignature("com.fenletra.netbank.feature.mywealth.fragments.LiabilityDetailFragment.mWealthServiceFacade")
    public static void injectMWealthServiceFacade(LiabilityDetailFragment instance, WealthServiceFacade wealthServiceFacade) {
        instance.mWealthServiceFacade = wealthServiceFacade;
    }
}
