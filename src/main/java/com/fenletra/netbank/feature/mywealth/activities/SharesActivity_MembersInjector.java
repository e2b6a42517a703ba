/*
 * Fills the two injected fields of a SharesActivity from one provider each. injectMembers asks
 * each provider for a value on every call and writes it straight into the package-visible field.
 * The static inject methods set one field each, so a field can be assigned without the other, and
 * create builds the same injector as the constructor.
 */
package com.fenletra.netbank.feature.mywealth.activities;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.SharesPortfolioAssetsInteractor;

public final class SharesActivity_MembersInjector implements MembersInjector<SharesActivity> {
  private final Provider<SharesPortfolioAssetsInteractor> mAssetProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  public SharesActivity_MembersInjector(Provider<SharesPortfolioAssetsInteractor> mAssetProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    this.mAssetProvider = mAssetProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  public static MembersInjector<SharesActivity> create(
      Provider<SharesPortfolioAssetsInteractor> mAssetProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new SharesActivity_MembersInjector(mAssetProvider, deviceUtilsProvider);
  }

  @Override
  public void injectMembers(SharesActivity instance) {
    // The interactor is assigned before deviceUtils; each get() asks its provider for a fresh
    // value, so the provider decides whether instances are shared.
    injectMAssetProvider(instance, mAssetProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.mywealth.activities.SharesActivity.mAssetProvider")
  public static void injectMAssetProvider(SharesActivity instance,
      SharesPortfolioAssetsInteractor mAssetProvider) {
    instance.mAssetProvider = mAssetProvider;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.mywealth.activities.SharesActivity.deviceUtils")
  public static void injectDeviceUtils(SharesActivity instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
