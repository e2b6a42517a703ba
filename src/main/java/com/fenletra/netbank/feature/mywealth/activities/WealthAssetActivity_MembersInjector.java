/*
 * Holds a ReferenceData provider. Each injectMembers call reads one value from it and assigns that
 * value to the activity's mReferenceData field through the static setter, which other code can
 * also call directly. The two type parameters only carry the activity's collection and asset types
 * through to the instance type, and generics add no checks at run time.
 */
package com.fenletra.netbank.feature.mywealth.activities;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.mywealth.models.WealthAsset;
import com.fenletra.netbank.feature.mywealth.models.WealthAssets;
import com.fenletra.netbank.feature.mywealth.models.staticdata.ReferenceData;

/**
 * Members injector for {@link WealthAssetActivity}: sets its reference data.
 */
public final class WealthAssetActivity_MembersInjector<AssetCollection extends WealthAssets<Asset>, Asset extends WealthAsset>
        implements MembersInjector<WealthAssetActivity<AssetCollection, Asset>> {
    private final Provider<ReferenceData> mReferenceDataProvider;

    public WealthAssetActivity_MembersInjector(Provider<ReferenceData> mReferenceDataProvider) {
        this.mReferenceDataProvider = mReferenceDataProvider;
    }

    public static <AssetCollection extends WealthAssets<Asset>, Asset extends WealthAsset>
    MembersInjector<WealthAssetActivity<AssetCollection, Asset>> create(Provider<ReferenceData> mReferenceDataProvider) {
        return new WealthAssetActivity_MembersInjector<AssetCollection, Asset>(mReferenceDataProvider);
    }

    @Override
    public void injectMembers(WealthAssetActivity<AssetCollection, Asset> instance) {
        // The provider is read at injection time, not when the injector is built, so each call
        // stores whatever the provider returns at that moment.
        injectMReferenceData(instance, mReferenceDataProvider.get());
    }

    public static <AssetCollection extends WealthAssets<Asset>, Asset extends WealthAsset>
    void injectMReferenceData(WealthAssetActivity<AssetCollection, Asset> instance, ReferenceData mReferenceData) {
        instance.mReferenceData = mReferenceData;
    }
}
