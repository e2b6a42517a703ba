/*
 * Dagger members injector for the generic SharesAssetDetailFragment: it holds a single provider
 * for the asset builder. On injectMembers, it writes a freshly provided builder into the
 * fragment's package-private mAssetBuilder field. Its type parameters mirror the fragment's, so
 * the builder's collection and share types match the fragment they are injected into.
 */
package com.fenletra.netbank.feature.mywealth.fragments;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.mywealth.models.share.FenleTraPortfolioShare;
import com.fenletra.netbank.feature.mywealth.models.share.PortfolioSharesAccountCollection;
import com.fenletra.netbank.feature.mywealth.view.builders.BaseAssetBuilder;

public final class SharesAssetDetailFragment_MembersInjector<SharesAssets extends PortfolioSharesAccountCollection, SharesAsset extends FenleTraPortfolioShare> implements MembersInjector<SharesAssetDetailFragment<SharesAssets, SharesAsset>> {
  private final Provider<BaseAssetBuilder<SharesAssets, SharesAsset>> mAssetBuilderProvider;

  public SharesAssetDetailFragment_MembersInjector(
      Provider<BaseAssetBuilder<SharesAssets, SharesAsset>> mAssetBuilderProvider) {
    this.mAssetBuilderProvider = mAssetBuilderProvider;
  }

  public static <SharesAssets extends PortfolioSharesAccountCollection, SharesAsset extends FenleTraPortfolioShare> MembersInjector<SharesAssetDetailFragment<SharesAssets, SharesAsset>> create(
      Provider<BaseAssetBuilder<SharesAssets, SharesAsset>> mAssetBuilderProvider) {
    // The type arguments are passed through explicitly, so the injector keeps the same collection
    // and share types as its provider.
    return new SharesAssetDetailFragment_MembersInjector<SharesAssets, SharesAsset>(mAssetBuilderProvider);
  }

  public void injectMembers(SharesAssetDetailFragment<SharesAssets, SharesAsset> instance) {
    // One get() call per injection; whether the builder is a shared instance depends on the
    // provider's scope.
    injectMAssetBuilder(instance, mAssetBuilderProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance; it writes the field directly.
   */
  public static <SharesAssets extends PortfolioSharesAccountCollection, SharesAsset extends FenleTraPortfolioShare> void injectMAssetBuilder(
      SharesAssetDetailFragment<SharesAssets, SharesAsset> instance,
      BaseAssetBuilder<SharesAssets, SharesAsset> mAssetBuilder) {
    instance.mAssetBuilder = mAssetBuilder;
  }
}
