/*
 * Builds MerchantsStatementsViewModel instances from four providers: accounts model, merchants
 * model, analytics and saved state. create stores the providers in a new factory, get pulls one
 * value from each and passes them to newInstance, and newInstance calls the view model
 * constructor. Callers that already hold the four values can call newInstance directly and skip
 * the providers.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.statements.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.merchants.legacymerchants.business.model.MerchantsModel;
import com.fenletra.merchants.legacymerchants.ui.analytics.common.MerchantsAnalytics;

public final class MerchantsStatementsViewModel_Factory implements Factory<MerchantsStatementsViewModel> {
  /**
   * The fields hold providers rather than values, so every get asks each provider again and builds
   * a separate view model from what they return.
   */
  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<MerchantsModel> merchantsModelProvider;

  private final Provider<MerchantsAnalytics> analyticsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MerchantsStatementsViewModel_Factory(Provider<AccountsModel> accountsModelProvider,
      Provider<MerchantsModel> merchantsModelProvider,
      Provider<MerchantsAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.accountsModelProvider = accountsModelProvider;
    this.merchantsModelProvider = merchantsModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MerchantsStatementsViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in the order
    // accounts, merchants, analytics, saved state, and if one throws, no view model is built.
    return newInstance(accountsModelProvider.get(), merchantsModelProvider.get(), analyticsProvider.get(), savedStateHandleProvider.get());
  }

  public static MerchantsStatementsViewModel_Factory create(
      Provider<AccountsModel> accountsModelProvider,
      Provider<MerchantsModel> merchantsModelProvider,
      Provider<MerchantsAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MerchantsStatementsViewModel_Factory(accountsModelProvider, merchantsModelProvider, analyticsProvider, savedStateHandleProvider);
  }

  public static MerchantsStatementsViewModel newInstance(AccountsModel accountsModel,
      MerchantsModel merchantsModel, MerchantsAnalytics analytics, SavedStateHandle savedStateHandle) {
    return new MerchantsStatementsViewModel(accountsModel, merchantsModel, analytics, savedStateHandle);
  }
}
