/*
 * Keeps one provider per field. In injectMembers it reads the reference data provider before the
 * asset builder provider and passes each value to its static setter. The setters take the instance
 * and the value directly, so the cash and super detail injectors reuse them without building this
 * injector.
 */
package com.fenletra.netbank.feature.mywealth.fragments;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.mywealth.models.WealthAsset;
import com.fenletra.netbank.feature.mywealth.models.WealthAssets;
import com.fenletra.netbank.feature.mywealth.models.staticdata.ReferenceData;
import com.fenletra.netbank.feature.mywealth.view.builders.BaseAssetBuilder;

/**
 * Sets the two package-private fields of AssetDetailFragment; the detail fragments' own injectors
 * call its static setters for the inherited fields.
 */
public final class AssetDetailFragment_MembersInjector<AssetCollection extends WealthAssets, Asset extends WealthAsset>
        implements MembersInjector<AssetDetailFragment<AssetCollection, Asset>> {
    private final Provider<ReferenceData> mReferenceDataProvider;
    /**
     * The builder's type arguments must match the fragment's, so the compiler rejects a builder
     * for one asset collection being handed to a fragment of another.
     */
    private final Provider<BaseAssetBuilder<AssetCollection, Asset>> mAssetBuilderProvider;

    public AssetDetailFragment_MembersInjector(Provider<ReferenceData> mReferenceDataProvider,
                                               Provider<BaseAssetBuilder<AssetCollection, Asset>> mAssetBuilderProvider) {
        this.mReferenceDataProvider = mReferenceDataProvider;
        this.mAssetBuilderProvider = mAssetBuilderProvider;
    }

    public static <AssetCollection extends WealthAssets, Asset extends WealthAsset>
    MembersInjector<AssetDetailFragment<AssetCollection, Asset>> create(
            Provider<ReferenceData> mReferenceDataProvider,
            Provider<BaseAssetBuilder<AssetCollection, Asset>> mAssetBuilderProvider) {
        return new AssetDetailFragment_MembersInjector<AssetCollection, Asset>(mReferenceDataProvider, mAssetBuilderProvider);
    }

    @Override
    public void injectMembers(AssetDetailFragment<AssetCollection, Asset> instance) {
        // The two reads run in this order, so a provider with side effects always sees reference
        // data requested before the asset builder.
        injectMReferenceData(instance, mReferenceDataProvider.get());
        injectMAssetBuilder(instance, mAssetBuilderProvider.get());
    }

    public static <AssetCollection extends WealthAssets, Asset extends WealthAsset>
    void injectMReferenceData(AssetDetailFragment<AssetCollection, Asset> instance, ReferenceData mReferenceData) {
        instance.mReferenceData = mReferenceData;
    }

    /**
     * Stores whatever value it is given, including null; nothing here checks the builder.
     */
    public static <AssetCollection extends WealthAssets, Asset extends WealthAsset>
    void injectMAssetBuilder(AssetDetailFragment<AssetCollection, Asset> instance,
                             BaseAssetBuilder<AssetCollection, Asset> mAssetBuilder) {
        instance.mAssetBuilder = mAssetBuilder;
    }
}
