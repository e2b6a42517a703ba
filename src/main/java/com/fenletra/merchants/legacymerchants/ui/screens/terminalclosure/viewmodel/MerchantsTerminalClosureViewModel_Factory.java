package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.merchants.legacymerchants.business.model.MerchantsModel;
import com.fenletra.merchants.legacymerchants.ui.analytics.common.MerchantsAnalytics;

public final class MerchantsTerminalClosureViewModel_Factory implements Factory<MerchantsTerminalClosureViewModel> {
  /**
   * Each field keeps a provider instead of a resolved value, so each get call resolves the
   * dependency afresh rather than reusing the objects seen by an earlier call.
   */
  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<MerchantsModel> merchantsModelProvider;

  private final Provider<MerchantsAnalytics> analyticsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MerchantsTerminalClosureViewModel_Factory(Provider<AccountsModel> accountsModelProvider,
      Provider<MerchantsModel> merchantsModelProvider,
      Provider<MerchantsAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.accountsModelProvider = accountsModelProvider;
    this.merchantsModelProvider = merchantsModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MerchantsTerminalClosureViewModel get() {
    // The arguments are evaluated left to right, so accounts is fetched first and saved state
    // last. An exception from any provider propagates out, and no view model is made.
    return newInstance(accountsModelProvider.get(), merchantsModelProvider.get(), analyticsProvider.get(), savedStateHandleProvider.get());
  }

  public static MerchantsTerminalClosureViewModel_Factory create(
      Provider<AccountsModel> accountsModelProvider,
      Provider<MerchantsModel> merchantsModelProvider,
      Provider<MerchantsAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MerchantsTerminalClosureViewModel_Factory(accountsModelProvider, merchantsModelProvider, analyticsProvider, savedStateHandleProvider);
  }

  public static MerchantsTerminalClosureViewModel newInstance(AccountsModel accountsModel,
      MerchantsModel merchantsModel, MerchantsAnalytics analytics, SavedStateHandle savedStateHandle) {
    return new MerchantsTerminalClosureViewModel(accountsModel, merchantsModel, analytics, savedStateHandle);
  }
}
