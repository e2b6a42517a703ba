/*
 * Creates CommSecMarketsSearchHelper instances that combine a search mapper, a list of market
 * search details and account info. The list and the account info come from providers just as the
 * mapper does, so each needs its own binding in the Dagger graph. Each get call reads all three
 * afresh before passing them to newInstance.
 */
package com.fenletra.netbank.ui.commsec.util;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.commsec.dto.CommSecMarketSearchDetails;
import com.fenletra.netbank.ui.commsec.model.AccountInfo;

import java.util.List;

public final class CommSecMarketsSearchHelper_Factory implements Factory<CommSecMarketsSearchHelper> {
  private final Provider<CommSecMarketsSearchMapper> mapperProvider;

  /**
   * The list reaches the helper exactly as the provider returns it; this factory neither copies
   * nor checks it, so an empty list passes through as is.
   */
  private final Provider<List<CommSecMarketSearchDetails>> commSecMarketSearchDetailsProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  public CommSecMarketsSearchHelper_Factory(Provider<CommSecMarketsSearchMapper> mapperProvider,
      Provider<List<CommSecMarketSearchDetails>> commSecMarketSearchDetailsProvider,
      Provider<AccountInfo> accountInfoProvider) {
    this.mapperProvider = mapperProvider;
    this.commSecMarketSearchDetailsProvider = commSecMarketSearchDetailsProvider;
    this.accountInfoProvider = accountInfoProvider;
  }

  @Override
  public CommSecMarketsSearchHelper get() {
    return newInstance(mapperProvider.get(), commSecMarketSearchDetailsProvider.get(), accountInfoProvider.get());
  }

  public static CommSecMarketsSearchHelper_Factory create(
      Provider<CommSecMarketsSearchMapper> mapperProvider,
      Provider<List<CommSecMarketSearchDetails>> commSecMarketSearchDetailsProvider,
      Provider<AccountInfo> accountInfoProvider) {
    return new CommSecMarketsSearchHelper_Factory(mapperProvider, commSecMarketSearchDetailsProvider, accountInfoProvider);
  }

  /**
   * Argument order is mapper, details list, account info, mirroring the helper constructor.
   */
  public static CommSecMarketsSearchHelper newInstance(CommSecMarketsSearchMapper mapper,
      List<CommSecMarketSearchDetails> commSecMarketSearchDetails, AccountInfo accountInfo) {
    return new CommSecMarketsSearchHelper(mapper, commSecMarketSearchDetails, accountInfo);
  }
}
