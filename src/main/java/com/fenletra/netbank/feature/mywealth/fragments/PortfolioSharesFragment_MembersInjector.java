/*
 * Fills the five @Inject fields of the portfolio shares list fragment through Dagger's
 * MembersInjector contract. Each dependency comes from its own provider, kept from construction.
 * injectMembers calls get on every provider once and passes each result to a static setter that
 * assigns one package-visible field. create is a static factory equal to the constructor. Each
 * setter can also be called on its own to set a single field, which is why they are public and
 * static.
 */
package com.fenletra.netbank.feature.mywealth.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.SharesPortfolioAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.models.news.NewsDataManager;
import com.fenletra.netbank.feature.mywealth.models.share.FenleTraPortfolioShare;
import com.fenletra.netbank.feature.mywealth.models.share.PortfolioSharesAccountCollection;
import com.fenletra.netbank.feature.mywealth.models.staticdata.DisclaimersData;
import com.fenletra.netbank.feature.mywealth.view.builders.BaseAssetBuilder;

public final class PortfolioSharesFragment_MembersInjector implements MembersInjector<PortfolioSharesFragment> {

    /**
     * Holds a provider despite the name; its get result is assigned to the fragment's
     * mAssetProvider field, which onAttach subscribes with right after injection.
     */
    private final Provider<SharesPortfolioAssetsInteractor> mAssetProvider;
    private final Provider<NewsDataManager> mNewsDataManagerProvider;
    private final Provider<DisclaimersData> mDisclaimersDataProvider;
    private final Provider<BaseAssetBuilder<PortfolioSharesAccountCollection, FenleTraPortfolioShare>> mAssetBuilderProvider;
    private final Provider<DeviceUtils> deviceUtilsProvider;

    /**
     * Only stores the five providers; nothing is resolved until injectMembers runs.
     */
    public PortfolioSharesFragment_MembersInjector(Provider<SharesPortfolioAssetsInteractor> mAssetProvider,
                                                   Provider<NewsDataManager> mNewsDataManagerProvider,
                                                   Provider<DisclaimersData> mDisclaimersDataProvider,
                                                   Provider<BaseAssetBuilder<PortfolioSharesAccountCollection, FenleTraPortfolioShare>> mAssetBuilderProvider,
                                                   Provider<DeviceUtils> deviceUtilsProvider) {
        this.mAssetProvider = mAssetProvider;
        this.mNewsDataManagerProvider = mNewsDataManagerProvider;
        this.mDisclaimersDataProvider = mDisclaimersDataProvider;
        this.mAssetBuilderProvider = mAssetBuilderProvider;
        this.deviceUtilsProvider = deviceUtilsProvider;
    }

    /**
     * Static factory that returns the same injector the constructor would build, with the
     * providers in the same order.
     */
    public static MembersInjector<PortfolioSharesFragment> create(Provider<SharesPortfolioAssetsInteractor> mAssetProvider,
                                                                  Provider<NewsDataManager> mNewsDataManagerProvider,
                                                                  Provider<DisclaimersData> mDisclaimersDataProvider,
                                                                  Provider<BaseAssetBuilder<PortfolioSharesAccountCollection, FenleTraPortfolioShare>> mAssetBuilderProvider,
								                                  Provider<DeviceUtils> deviceUtilsProvider) {
        return new PortfolioSharesFragment_MembersInjector(mAssetProvider, mNewsDataManagerProvider, mDisclaimersDataProvider, mAssetBuilderProvider, deviceUtilsProvider);
    }

    /**
     * Fields are set in a fixed order, and each provider's get is called once per call. Whether a
     * later injection receives the same instances depends on how each provider is bound.
     */
    @Override
    public void injectMembers(PortfolioSharesFragment instance) {
        injectMAssetProvider(instance, mAssetProvider.get());
        injectMNewsDataManager(instance, mNewsDataManagerProvider.get());
        injectMDisclaimersData(instance, mDisclaimersDataProvider.get());
        injectMAssetBuilder(instance, mAssetBuilderProvider.get());
        injectDeviceUtils(instance, deviceUtilsProvider.get());
    }

    /**
     * Each setter is a plain assignment to a package-visible field, named in the annotation by its
     * fully qualified path; no check is made on the value.
     */
    @InjectedFieldSignature("com.fenletra.netbank.feature.mywealth.fragments.PortfolioSharesFragment.mAssetProvider")
    public static void injectMAssetProvider(PortfolioSharesFragment instance, SharesPortfolioAssetsInteractor mAssetProvider) {
        instance.mAssetProvider = mAssetProvider;
    }

    @InjectedFieldSignature("com.fenletra.netbank.feature.mywealth.fragments.PortfolioSharesFragment.mNewsDataManager")
    public static void injectMNewsDataManager(PortfolioSharesFragment instance, NewsDataManager mNewsDataManager) {
        instance.mNewsDataManager = mNewsDataManager;
    }

    @InjectedFieldSignature("com.fenletra.netbank.feature.mywealth.fragments.PortfolioSharesFragment.mDisclaimersData")
    public static void injectMDisclaimersData(PortfolioSharesFragment instance, DisclaimersData mDisclaimersData) {
        instance.mDisclaimersData = mDisclaimersData;
    }

    /**
     * Sets the builder passed to every new list adapter in updateUi, so it must be set before the
     * first update arrives.
     */
    @InjectedFieldSignature("com.fenletra.netbank.feature.mywealth.fragments.PortfolioSharesFragment.mAssetBuilder")
    public static void injectMAssetBuilder(PortfolioSharesFragment instance, BaseAssetBuilder<PortfolioSharesAccountCollection, FenleTraPortfolioShare> mAssetBuilder) {
        instance.mAssetBuilder = mAssetBuilder;
    }
	
    /**
     * Sets the device helper that onResume uses to check whether an app package is installed
     * before choosing the explore icon.
     */
    @InjectedFieldSignature("com.fenletra.netbank.feature.mywealth.fragments.PortfolioSharesFragment.deviceUtils")
    public static void injectDeviceUtils(PortfolioSharesFragment instance, DeviceUtils deviceUtils) {
        instance.deviceUtils = deviceUtils;
    }
}
