/*
 * Fills the four injected fields of a portfolio list fragment from providers. A caller can build
 * an instance through create and call injectMembers, which reads each provider in a fixed order.
 * Or it can set one field at a time with the static inject methods. The fields are
 * package-private, which is why this class sits in the fragment's package.
 */
package com.fenletra.netbank.feature.mywealth.fragments;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.AssetInteractor;
import com.fenletra.netbank.feature.mywealth.listeners.ClickEvent;
import com.fenletra.netbank.feature.mywealth.models.WealthAsset;
import com.fenletra.netbank.feature.mywealth.models.WealthAssets;
import com.fenletra.netbank.feature.mywealth.models.news.NewsDataManager;
import com.fenletra.netbank.feature.mywealth.models.staticdata.DisclaimersData;
import com.fenletra.netbank.feature.mywealth.view.builders.BaseAssetBuilder;

/**
 * The type parameters mirror the fragment's, so each provider's value matches its field type
 * without casts.
 */
public final class PortfolioListTypeFragment_MembersInjector<WealthAssetsType extends WealthAssets,
		WealthAssetType extends WealthAsset, AssetInteractorType extends AssetInteractor, ClickEventType extends ClickEvent>
		implements MembersInjector<PortfolioListTypeFragment<WealthAssetsType, WealthAssetType,
		AssetInteractorType, ClickEventType>> {
	/**
	 * Held as providers rather than values, so each injectMembers call asks for a value at that
	 * moment; whether that is a new or a shared object depends on the provider.
	 */
	private final Provider<BaseAssetBuilder<WealthAssetsType, WealthAssetType>>
			mAssetBuilderProvider;
	private final Provider<AssetInteractorType> mAssetProvider;
	private final Provider<DisclaimersData> mDisclaimersDataProvider;
	private final Provider<NewsDataManager> mNewsDataManagerProvider;

	/**
	 * The parameter order (news, disclaimers, builder, interactor) is the same in create.
	 */
	public PortfolioListTypeFragment_MembersInjector(
			Provider<NewsDataManager> mNewsDataManagerProvider,
			Provider<DisclaimersData> mDisclaimersDataProvider,
			Provider<BaseAssetBuilder<WealthAssetsType, WealthAssetType>> mAssetBuilderProvider,
			Provider<AssetInteractorType> mAssetProvider) {
		this.mNewsDataManagerProvider = mNewsDataManagerProvider;
		this.mDisclaimersDataProvider = mDisclaimersDataProvider;
		this.mAssetBuilderProvider = mAssetBuilderProvider;
		this.mAssetProvider = mAssetProvider;
	}

	/**
	 * Static factory that infers the type parameters from the providers and hands them to the
	 * constructor.
	 */
	public static <WealthAssetsType extends WealthAssets, WealthAssetType extends WealthAsset,
			AssetInteractorType extends AssetInteractor, ClickEventType extends ClickEvent>
	MembersInjector<PortfolioListTypeFragment<WealthAssetsType, WealthAssetType, AssetInteractorType,
			ClickEventType>> create(
			Provider<NewsDataManager> mNewsDataManagerProvider,
			Provider<DisclaimersData> mDisclaimersDataProvider,
			Provider<BaseAssetBuilder<WealthAssetsType, WealthAssetType>> mAssetBuilderProvider,
			Provider<AssetInteractorType> mAssetProvider) {
		return new PortfolioListTypeFragment_MembersInjector<WealthAssetsType, WealthAssetType,
				AssetInteractorType, ClickEventType>(mNewsDataManagerProvider,
				mDisclaimersDataProvider, mAssetBuilderProvider, mAssetProvider);
	}

	/**
	 * Sets a single field directly, for callers that hold a value instead of a provider; the
	 * fragment later passes this builder to its adapter.
	 */
	public static <WealthAssetsType extends WealthAssets, WealthAssetType extends WealthAsset,
			AssetInteractorType extends AssetInteractor, ClickEventType extends ClickEvent>
	void injectMAssetBuilder(
			PortfolioListTypeFragment<WealthAssetsType, WealthAssetType, AssetInteractorType,
					ClickEventType> instance,
			BaseAssetBuilder<WealthAssetsType, WealthAssetType> mAssetBuilder) {
		instance.mAssetBuilder = mAssetBuilder;
	}

	/**
	 * The fragment subscribes to the interactor set here during onAttach, so it must be set before
	 * that call.
	 */
	public static <WealthAssetsType extends WealthAssets, WealthAssetType extends WealthAsset,
			AssetInteractorType extends AssetInteractor, ClickEventType extends ClickEvent>
	void injectMAssetProvider(
			PortfolioListTypeFragment<WealthAssetsType, WealthAssetType, AssetInteractorType,
					ClickEventType> instance,
			AssetInteractorType mAssetProvider) {
		instance.mAssetProvider = mAssetProvider;
	}

	/**
	 * Sets only the disclaimers field, which the subclasses read when a disclaimer link is tapped.
	 */
	public static <WealthAssetsType extends WealthAssets, WealthAssetType extends WealthAsset,
			AssetInteractorType extends AssetInteractor, ClickEventType extends ClickEvent>
	void injectMDisclaimersData(
			PortfolioListTypeFragment<WealthAssetsType, WealthAssetType, AssetInteractorType,
					ClickEventType> instance,
			DisclaimersData mDisclaimersData) {
		instance.mDisclaimersData = mDisclaimersData;
	}

	/**
	 * Sets only the news manager, which the property screen hands to its news view.
	 */
	public static <WealthAssetsType extends WealthAssets, WealthAssetType extends WealthAsset,
			AssetInteractorType extends AssetInteractor, ClickEventType extends ClickEvent>
	void injectMNewsDataManager(
			PortfolioListTypeFragment<WealthAssetsType, WealthAssetType, AssetInteractorType,
					ClickEventType> instance,
			NewsDataManager mNewsDataManager) {
		instance.mNewsDataManager = mNewsDataManager;
	}

	/**
	 * Assigns all four fields on every call and overwrites earlier values. If a provider throws,
	 * the fields after it in this order stay unchanged.
	 */
	@Override
	public void injectMembers(
			PortfolioListTypeFragment<WealthAssetsType, WealthAssetType, AssetInteractorType,
					ClickEventType> instance) {
		instance.mNewsDataManager = mNewsDataManagerProvider.get();
		instance.mDisclaimersData = mDisclaimersDataProvider.get();
		instance.mAssetBuilder = mAssetBuilderProvider.get();
		// Set last; onAttach needs it right after injection to subscribe.
		instance.mAssetProvider = mAssetProvider.get();
	}
}
