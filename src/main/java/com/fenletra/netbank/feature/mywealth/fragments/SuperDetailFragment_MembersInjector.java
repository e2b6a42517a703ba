/*
 * Holds one provider per injected field of SuperDetailFragment and copies a fresh value from each
 * into the fragment when injectMembers runs. The reference data and asset builder declared in
 * AssetDetailFragment are set first through that class's static helpers, followed by the
 * fragment's own service facade and interactor. The static per-field methods let a caller set a
 * single field with a value it already has.
 */
package com.fenletra.netbank.feature.mywealth.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.SuperAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.models.superannuation.SuperAsset;
import com.fenletra.netbank.feature.mywealth.models.superannuation.SuperAssetCollection;
import com.fenletra.netbank.feature.mywealth.models.staticdata.ReferenceData;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;
import com.fenletra.netbank.feature.mywealth.view.builders.BaseAssetBuilder;

/**
 * Fills the injected fields of SuperDetailFragment, both the ones declared in
 * AssetDetailFragment and its own.
 */
public final class SuperDetailFragment_MembersInjector implements MembersInjector<SuperDetailFragment> {

    /**
     * All four providers are fixed at construction; the injector has no other state, so one
     * instance can inject any number of fragments.
     */
    private final Provider<ReferenceData> mReferenceDataProvider;
    private final Provider<BaseAssetBuilder<SuperAssetCollection, SuperAsset>> mAssetBuilderProvider;
    private final Provider<WealthServiceFacade> mWealthServiceFacadeProvider;
    private final Provider<SuperAssetsInteractor> mAssetProvider;

    public SuperDetailFragment_MembersInjector(Provider<ReferenceData> referenceDataProvider,
                                                   Provider<BaseAssetBuilder<SuperAssetCollection, SuperAsset>> assetBuilderProvider,
                                                   Provider<WealthServiceFacade> wealthServiceFacadeProvider,
                                                   Provider<SuperAssetsInteractor> assetProvider) {
        mReferenceDataProvider = referenceDataProvider;
        mAssetBuilderProvider = assetBuilderProvider;
        mWealthServiceFacadeProvider = wealthServiceFacadeProvider;
        mAssetProvider = assetProvider;
    }

    /**
     * Static factory that forwards its four providers to the constructor in the same order.
     */
    public static MembersInjector<SuperDetailFragment> create(
            Provider<ReferenceData> referenceDataProvider,
            Provider<BaseAssetBuilder<SuperAssetCollection, SuperAsset>> assetBuilderProvider,
            Provider<WealthServiceFacade> wealthServiceFacadeProvider,
            Provider<SuperAssetsInteractor> assetProvider) {
        return new SuperDetailFragment_MembersInjector(referenceDataProvider, assetBuilderProvider, wealthServiceFacadeProvider, assetProvider);
    }

    @Override
    public void injectMembers(SuperDetailFragment instance) {
        // Inherited fields are set before the subclass's own, in the same order as in
        // CashDetailFragment_MembersInjector.
        AssetDetailFragment_MembersInjector.injectMReferenceData(instance, mReferenceDataProvider.get());
        AssetDetailFragment_MembersInjector.injectMAssetBuilder(instance, mAssetBuilderProvider.get());
        // Each get() is made per call, so two fragments injected by this instance each ask the
        // providers again.
        instance.mWealthServiceFacade = mWealthServiceFacadeProvider.get();
        instance.mAssetProvider = mAssetProvider.get();
    }

    /**
     * Writes only mAssetProvider; the annotation records the full name of the target field.
     */
    @InjectedFieldSignature("com.fenletra.netbank.feature.mywealth.fragments.SuperDetailFragment.mAssetProvider")
    public static void injectMAssetProvider(SuperDetailFragment instance, SuperAssetsInteractor assetProvider) {
        instance.mAssetProvider = assetProvider;
    }

    /**
     * Writes only mWealthServiceFacade and leaves every other field untouched.
     */
    @InjectedFieldSignature("com.fenletra.netbank.feature.mywealth.fragments.SuperDetailFragment.mWealthServiceFacade")
    public static void injectMWealthServiceFacade(SuperDetailFragment instance, WealthServiceFacade wealthServiceFacade) {
        instance.mWealthServiceFacade = wealthServiceFacade;
    }
}
