/*
 * Builds MerchantsRefundLimitViewModel instances for the dependency injection graph from four
 * providers: merchants data, accounts data, analytics and saved state. The graph calls create once
 * to wrap the providers, then calls get each time it needs a view model. Each get resolves every
 * provider and hands the values to newInstance, which runs the view model constructor, so every
 * get returns a new view model.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimit;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.merchants.legacymerchants.business.model.MerchantsModel;
import com.fenletra.merchants.legacymerchants.ui.analytics.common.MerchantsAnalytics;

public final class MerchantsRefundLimitViewModel_Factory implements Factory<MerchantsRefundLimitViewModel> {
  private final Provider<MerchantsModel> merchantsModelProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<MerchantsAnalytics> analyticsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MerchantsRefundLimitViewModel_Factory(
      Provider<MerchantsModel> merchantsModelProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<MerchantsAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.merchantsModelProvider = merchantsModelProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each provider is asked for a value on every call, so whether a dependency is shared or fresh
   * depends on that provider's own scoping. The argument order must match the constructor's
   * parameter order.
   */
  @Override
  public MerchantsRefundLimitViewModel get() {
    return newInstance(merchantsModelProvider.get(), accountsModelProvider.get(), analyticsProvider.get(), savedStateHandleProvider.get());
  }

  public static MerchantsRefundLimitViewModel_Factory create(
      Provider<MerchantsModel> merchantsModelProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<MerchantsAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MerchantsRefundLimitViewModel_Factory(merchantsModelProvider, accountsModelProvider, analyticsProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the view model directly, without
   * providers.
   */
  public static MerchantsRefundLimitViewModel newInstance(MerchantsModel merchantsModel,
      AccountsModel accountsModel, MerchantsAnalytics analytics, SavedStateHandle savedStateHandle) {
    return new MerchantsRefundLimitViewModel(merchantsModel, accountsModel, analytics, savedStateHandle);
  }
}
