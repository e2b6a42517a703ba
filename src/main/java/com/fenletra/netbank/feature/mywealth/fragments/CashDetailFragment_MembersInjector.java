/*
 * Holds one provider per injected field of CashDetailFragment, and in injectMembers takes a value
 * from each and stores it in the fragment. The two fields declared in AssetDetailFragment are set
 * first through that class's static helpers. The fragment's own two fields are then assigned
 * directly. The per-field static methods each set a single field for callers that already hold the
 * value.
 */
package com.fenletra.netbank.feature.mywealth.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.CashAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.models.cash.CashAsset;
import com.fenletra.netbank.feature.mywealth.models.cash.CashAssetCollection;
import com.fenletra.netbank.feature.mywealth.models.staticdata.ReferenceData;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;
import com.fenletra.netbank.feature.mywealth.view.builders.BaseAssetBuilder;

/**
 * Fills the injected fields of CashDetailFragment, both the ones declared in
 * AssetDetailFragment and its own.
 */
public final class CashDetailFragment_MembersInjector implements MembersInjector<CashDetailFragment> {

    /**
     * Providers are kept rather than values, so each injectMembers call asks them again; whether
     * that returns a new or a shared object is up to the provider.
     */
    private final Provider<ReferenceData> mReferenceDataProvider;
    private final Provider<BaseAssetBuilder<CashAssetCollection, CashAsset>> mAssetBuilderProvider;
    private final Provider<WealthServiceFacade> mWealthServiceFacadeProvider;
    private final Provider<CashAssetsInteractor> mAssetProvider;

    public CashDetailFragment_MembersInjector(Provider<ReferenceData> referenceDataProvider,
                                                   Provider<BaseAssetBuilder<CashAssetCollection, CashAsset>> assetBuilderProvider,
                                                   Provider<WealthServiceFacade> wealthServiceFacadeProvider,
                                                   Provider<CashAssetsInteractor> assetProvider) {
        mReferenceDataProvider = referenceDataProvider;
        mAssetBuilderProvider = assetBuilderProvider;
        mWealthServiceFacadeProvider = wealthServiceFacadeProvider;
        mAssetProvider = assetProvider;
    }

    /**
     * Same as calling the constructor. The arguments are positional, so their order must match the
     * order of the constructor's parameters.
     */
    public static MembersInjector<CashDetailFragment> create(
            Provider<ReferenceData> referenceDataProvider,
            Provider<BaseAssetBuilder<CashAssetCollection, CashAsset>> assetBuilderProvider,
            Provider<WealthServiceFacade> wealthServiceFacadeProvider,
            Provider<CashAssetsInteractor> assetProvider) {
        return new CashDetailFragment_MembersInjector(referenceDataProvider, assetBuilderProvider, wealthServiceFacadeProvider, assetProvider);
    }

    @Override
    public void injectMembers(CashDetailFragment instance) {
        // Superclass fields go through AssetDetailFragment_MembersInjector, the same helpers
        // SuperDetailFragment_MembersInjector uses, so their assignment lives in one place.
        AssetDetailFragment_MembersInjector.injectMReferenceData(instance, mReferenceDataProvider.get());
        AssetDetailFragment_MembersInjector.injectMAssetBuilder(instance, mAssetBuilderProvider.get());
        // The direct writes compile because the injector is in the fragment's package and both
        // fields are package-private.
        instance.mWealthServiceFacade = mWealthServiceFacadeProvider.get();
        instance.mAssetProvider = mAssetProvider.get();
    }

    /**
     * The annotation names the fully qualified field this method writes; the method changes
     * nothing else on the instance.
     */
    @InjectedFieldSignature("com.fenletra.netbank.feature.mywealth.fragments.CashDetailFragment.mAssetProvider")
    public static void injectMAssetProvider(CashDetailFragment instance, CashAssetsInteractor assetProvider) {
        instance.mAssetProvider = assetProvider;
    }

    /**
     * Sets only mWealthServiceFacade; the inherited fields and mAssetProvider are left as they
     * are.
     */
    @InjectedFieldSignature("com.fenletra.netbank.feature.mywealth.fragments.CashDetailFragment.mWealthServiceFacade")
    public static void injectMWealthServiceFacade(CashDetailFragment instance, WealthServiceFacade wealthServiceFacade) {
        instance.mWealthServiceFacade = wealthServiceFacade;
    }
}
