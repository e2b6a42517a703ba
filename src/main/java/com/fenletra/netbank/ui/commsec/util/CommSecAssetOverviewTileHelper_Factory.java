/*
 * Builds CommSecAssetOverviewTileHelper instances from a CommSecUtil and a
 * PocketAssetOverviewLumenUpliftFlag, both taken from providers at request time. Because the flag
 * is resolved on each get, every helper carries the flag object the binding supplies at that
 * moment. It does not carry one captured when the factory was made.
 */
package com.fenletra.netbank.ui.commsec.util;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.commsec.flag.PocketAssetOverviewLumenUpliftFlag;

public final class CommSecAssetOverviewTileHelper_Factory implements Factory<CommSecAssetOverviewTileHelper> {
  private final Provider<CommSecUtil> commSecUtilProvider;

  private final Provider<PocketAssetOverviewLumenUpliftFlag> pocketAssetOverviewLumenUpliftFlagProvider;

  public CommSecAssetOverviewTileHelper_Factory(Provider<CommSecUtil> commSecUtilProvider,
      Provider<PocketAssetOverviewLumenUpliftFlag> pocketAssetOverviewLumenUpliftFlagProvider) {
    this.commSecUtilProvider = commSecUtilProvider;
    this.pocketAssetOverviewLumenUpliftFlagProvider = pocketAssetOverviewLumenUpliftFlagProvider;
  }

  @Override
  public CommSecAssetOverviewTileHelper get() {
    // The utility provider is asked before the flag provider, and both results go to newInstance
    // in that order.
    return newInstance(commSecUtilProvider.get(), pocketAssetOverviewLumenUpliftFlagProvider.get());
  }

  public static CommSecAssetOverviewTileHelper_Factory create(
      Provider<CommSecUtil> commSecUtilProvider,
      Provider<PocketAssetOverviewLumenUpliftFlag> pocketAssetOverviewLumenUpliftFlagProvider) {
    return new CommSecAssetOverviewTileHelper_Factory(commSecUtilProvider, pocketAssetOverviewLumenUpliftFlagProvider);
  }

  /**
   * Takes values that are already resolved and passes them unchanged to the helper constructor.
   */
  public static CommSecAssetOverviewTileHelper newInstance(CommSecUtil commSecUtil,
      PocketAssetOverviewLumenUpliftFlag pocketAssetOverviewLumenUpliftFlag) {
    return new CommSecAssetOverviewTileHelper(commSecUtil, pocketAssetOverviewLumenUpliftFlag);
  }
}
