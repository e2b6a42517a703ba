/*
 * Builds CommSecAssetOverviewViewModel instances for dependency injection by holding one Provider
 * for each ViewModel constructor dependency and resolving them only when an instance is requested.
 * The injector calls create once with the eight providers, then calls get whenever a ViewModel is
 * needed. get pulls a value from every provider and hands them to newInstance, which calls the
 * ViewModel constructor. The factory holds no state beyond its final provider fields and keeps no
 * ViewModel, so every get call yields a separate ViewModel object.
 */
package com.fenletra.netbank.ui.commsec.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.commsec.CommSecModel;
import com.fenletra.netbank.ui.commsec.analytics.CommSecAnalytics;
import com.fenletra.netbank.ui.commsec.flag.PocketAssetOverviewLumenUpliftFlag;
import com.fenletra.netbank.ui.commsec.model.AssetOverviewArguments;
import com.fenletra.netbank.ui.commsec.util.CommSecAssetOverviewTileHelper;
import com.fenletra.netbank.ui.commsec.util.CommSecUtil;
import com.fenletra.netbank.ui.commsec.view.viewutil.CommSecResourceUtil;

public final class CommSecAssetOverviewViewModel_Factory implements Factory<CommSecAssetOverviewViewModel> {
  /**
   * The eight provider fields are assigned once in the constructor and never changed. get passes
   * their values in the ViewModel constructor's parameter order, so a new dependency has to be
   * added to the fields, the constructor, create, get and newInstance together.
   */
  private final Provider<AssetOverviewArguments> assetOverviewArgumentsProvider;

  private final Provider<CommSecModel> commSecModelProvider;

  private final Provider<CommSecAnalytics> commSecAnalyticsProvider;

  private final Provider<CommSecUtil> commSecUtilProvider;

  private final Provider<CommSecAssetOverviewTileHelper> tileHelperProvider;

  private final Provider<CommSecResourceUtil> commSecResourceUtilProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PocketAssetOverviewLumenUpliftFlag> pocketAssetOverviewLumenUpliftFlagProvider;

  public CommSecAssetOverviewViewModel_Factory(
      Provider<AssetOverviewArguments> assetOverviewArgumentsProvider,
      Provider<CommSecModel> commSecModelProvider,
      Provider<CommSecAnalytics> commSecAnalyticsProvider,
      Provider<CommSecUtil> commSecUtilProvider,
      Provider<CommSecAssetOverviewTileHelper> tileHelperProvider,
      Provider<CommSecResourceUtil> commSecResourceUtilProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PocketAssetOverviewLumenUpliftFlag> pocketAssetOverviewLumenUpliftFlagProvider) {
    this.assetOverviewArgumentsProvider = assetOverviewArgumentsProvider;
    this.commSecModelProvider = commSecModelProvider;
    this.commSecAnalyticsProvider = commSecAnalyticsProvider;
    this.commSecUtilProvider = commSecUtilProvider;
    this.tileHelperProvider = tileHelperProvider;
    this.commSecResourceUtilProvider = commSecResourceUtilProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.pocketAssetOverviewLumenUpliftFlagProvider = pocketAssetOverviewLumenUpliftFlagProvider;
  }

  @Override
  public CommSecAssetOverviewViewModel get() {
    // Java evaluates arguments left to right, so each provider is queried exactly once per call
    // and in this order. If any provider throws, no ViewModel is built and the exception reaches
    // the caller.
    return newInstance(assetOverviewArgumentsProvider.get(), commSecModelProvider.get(), commSecAnalyticsProvider.get(), commSecUtilProvider.get(), tileHelperProvider.get(), commSecResourceUtilProvider.get(), savedStateHandleProvider.get(), pocketAssetOverviewLumenUpliftFlagProvider.get());
  }

  /**
   * Only wraps the constructor and checks nothing. A null provider therefore fails later, as a
   * NullPointerException when get dereferences it.
   */
  public static CommSecAssetOverviewViewModel_Factory create(
      Provider<AssetOverviewArguments> assetOverviewArgumentsProvider,
      Provider<CommSecModel> commSecModelProvider,
      Provider<CommSecAnalytics> commSecAnalyticsProvider,
      Provider<CommSecUtil> commSecUtilProvider,
      Provider<CommSecAssetOverviewTileHelper> tileHelperProvider,
      Provider<CommSecResourceUtil> commSecResourceUtilProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PocketAssetOverviewLumenUpliftFlag> pocketAssetOverviewLumenUpliftFlagProvider) {
    return new CommSecAssetOverviewViewModel_Factory(assetOverviewArgumentsProvider, commSecModelProvider, commSecAnalyticsProvider, commSecUtilProvider, tileHelperProvider, commSecResourceUtilProvider, savedStateHandleProvider, pocketAssetOverviewLumenUpliftFlagProvider);
  }

  /**
   * Constructs the ViewModel from values that are already resolved and never touches a provider.
   * Because get also funnels through here, both paths build the ViewModel the same way.
   */
  public static CommSecAssetOverviewViewModel newInstance(AssetOverviewArguments assetOverviewArguments,
      CommSecModel commSecModel, CommSecAnalytics commSecAnalytics, CommSecUtil commSecUtil,
      CommSecAssetOverviewTileHelper tileHelper, CommSecResourceUtil commSecResourceUtil,
      SavedStateHandle savedStateHandle,
      PocketAssetOverviewLumenUpliftFlag pocketAssetOverviewLumenUpliftFlag) {
    return new CommSecAssetOverviewViewModel(assetOverviewArguments, commSecModel, commSecAnalytics, commSecUtil, tileHelper, commSecResourceUtil, savedStateHandle, pocketAssetOverviewLumenUpliftFlag);
  }
}
