/*
 * Builds BuyNowPayLaterOutboundImpl from an AccountManageInbound and a StepUpNav. Both are held as
 * providers until get resolves them and forwards them to newInstance.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.management.ui.navigation.AccountManageInbound;
import com.fenletra.netbank.navigation.StepUpNav;

public final class BuyNowPayLaterOutboundImpl_Factory implements Factory<BuyNowPayLaterOutboundImpl> {
  /**
   * This field is named manageAccount rather than accountManage, unlike its type and the
   * newInstance parameter. Only position links them: it is first in get and in newInstance.
   */
  private final Provider<AccountManageInbound> manageAccountInboundProvider;

  private final Provider<StepUpNav> stepUpNavProvider;

  public BuyNowPayLaterOutboundImpl_Factory(
      Provider<AccountManageInbound> manageAccountInboundProvider,
      Provider<StepUpNav> stepUpNavProvider) {
    this.manageAccountInboundProvider = manageAccountInboundProvider;
    this.stepUpNavProvider = stepUpNavProvider;
  }

  @Override
  public BuyNowPayLaterOutboundImpl get() {
    // The account-management provider is queried first and the step-up provider second, matching
    // the constructor. Every call builds a new instance.
    return newInstance(manageAccountInboundProvider.get(), stepUpNavProvider.get());
  }

  public static BuyNowPayLaterOutboundImpl_Factory create(
      Provider<AccountManageInbound> manageAccountInboundProvider,
      Provider<StepUpNav> stepUpNavProvider) {
    return new BuyNowPayLaterOutboundImpl_Factory(manageAccountInboundProvider, stepUpNavProvider);
  }

  public static BuyNowPayLaterOutboundImpl newInstance(AccountManageInbound accountManageInbound,
      StepUpNav stepUpNav) {
    return new BuyNowPayLaterOutboundImpl(accountManageInbound, stepUpNav);
  }
}
