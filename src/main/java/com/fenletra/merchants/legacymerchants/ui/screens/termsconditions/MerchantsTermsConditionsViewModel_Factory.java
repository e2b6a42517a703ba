/*
 * Builds MerchantsTermsConditionsViewModel instances for Dagger from four Providers held in final
 * fields. get() pulls one value from each Provider, in the order merchants model, accounts model,
 * saved state handle, analytics, and passes them to newInstance, which calls the constructor.
 * create wraps four given Providers in a new factory, while newInstance lets callers that already
 * hold the dependencies skip the Providers.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.termsconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.merchants.legacymerchants.business.model.MerchantsModel;
import com.fenletra.merchants.legacymerchants.ui.analytics.common.MerchantsAnalytics;

public final class MerchantsTermsConditionsViewModel_Factory implements Factory<MerchantsTermsConditionsViewModel> {
  private final Provider<MerchantsModel> merchantsModelProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MerchantsAnalytics> analyticsProvider;

  public MerchantsTermsConditionsViewModel_Factory(Provider<MerchantsModel> merchantsModelProvider,
      Provider<AccountsModel> accountsModelProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MerchantsAnalytics> analyticsProvider) {
    this.merchantsModelProvider = merchantsModelProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MerchantsTermsConditionsViewModel get() {
    // Every call asks each Provider again and calls the constructor, so a new view model is built
    // each time; whether the dependencies are shared depends on how those Providers are scoped.
    return newInstance(merchantsModelProvider.get(), accountsModelProvider.get(), savedStateHandleProvider.get(), analyticsProvider.get());
  }

  public static MerchantsTermsConditionsViewModel_Factory create(
      Provider<MerchantsModel> merchantsModelProvider, Provider<AccountsModel> accountsModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MerchantsAnalytics> analyticsProvider) {
    return new MerchantsTermsConditionsViewModel_Factory(merchantsModelProvider, accountsModelProvider, savedStateHandleProvider, analyticsProvider);
  }

  /**
   * Argument order must match the view model constructor, and get() relies on this same order.
   */
  public static MerchantsTermsConditionsViewModel newInstance(MerchantsModel merchantsModel,
      AccountsModel accountsModel, SavedStateHandle savedStateHandle,
      MerchantsAnalytics analytics) {
    return new MerchantsTermsConditionsViewModel(merchantsModel, accountsModel, savedStateHandle, analytics);
  }
}
