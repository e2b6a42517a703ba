/*
 * Builds MerchantsEligibilityViewModel instances from four dependencies: merchants model, accounts
 * model, analytics and saved state handle. The constructor and create only store one provider for
 * each dependency. Each get resolves all four providers in constructor-parameter order and passes
 * the values through newInstance to the view model's constructor. newInstance can also be called
 * directly with dependencies that are already resolved, without going through any providers.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.eligibility;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.merchants.legacymerchants.business.model.MerchantsModel;
import com.fenletra.merchants.legacymerchants.ui.analytics.common.MerchantsAnalytics;

public final class MerchantsEligibilityViewModel_Factory implements Factory<MerchantsEligibilityViewModel> {
  private final Provider<MerchantsModel> merchantsModelProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<MerchantsAnalytics> analyticsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  @Override
  public MerchantsEligibilityViewModel get() {
    // Every call builds a new view model, so any reuse across calls has to come from the caller or
    // the component scope, not from this factory.
    return newInstance(merchantsModelProvider.get(), accountsModelProvider.get(), analyticsProvider.get(), savedStateHandleProvider.get());
  }

  public MerchantsEligibilityViewModel_Factory(Provider<MerchantsModel> merchantsModelProvider,
      Provider<AccountsModel> accountsModelProvider, Provider<MerchantsAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.merchantsModelProvider = merchantsModelProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  public static MerchantsEligibilityViewModel_Factory create(
      Provider<MerchantsModel> merchantsModelProvider, Provider<AccountsModel> accountsModelProvider,
      Provider<MerchantsAnalytics> analyticsProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MerchantsEligibilityViewModel_Factory(merchantsModelProvider, accountsModelProvider, analyticsProvider, savedStateHandleProvider);
  }

  public static MerchantsEligibilityViewModel newInstance(MerchantsModel merchantsModel,
      AccountsModel accountsModel, MerchantsAnalytics analytics, SavedStateHandle savedStateHandle) {
    // The arguments go straight to the view model's constructor, in the same order as the
    // providers.
    return new MerchantsEligibilityViewModel(merchantsModel, accountsModel, analytics, savedStateHandle);
  }
}
