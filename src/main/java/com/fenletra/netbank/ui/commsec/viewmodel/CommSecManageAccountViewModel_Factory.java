/*
 * Builds CommSecManageAccountViewModel instances from three providers. create stores them, and
 * each get call resolves all three and passes them to newInstance, which constructs a new
 * ViewModel.
 */
package com.fenletra.netbank.ui.commsec.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.netbank.ui.commsec.analytics.CommSecManageAccountAnalytics;

public final class CommSecManageAccountViewModel_Factory implements Factory<CommSecManageAccountViewModel> {
  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<CommSecManageAccountAnalytics> analyticsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CommSecManageAccountViewModel_Factory(Provider<AccountsModel> accountsModelProvider,
      Provider<CommSecManageAccountAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.accountsModelProvider = accountsModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CommSecManageAccountViewModel get() {
    // The providers are queried left to right, once each per call, in the ViewModel constructor's
    // order. A provider that throws aborts construction.
    return newInstance(accountsModelProvider.get(), analyticsProvider.get(), savedStateHandleProvider.get());
  }

  public static CommSecManageAccountViewModel_Factory create(
      Provider<AccountsModel> accountsModelProvider,
      Provider<CommSecManageAccountAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Checks nothing, so a null provider fails only when get dereferences it.
    return new CommSecManageAccountViewModel_Factory(accountsModelProvider, analyticsProvider, savedStateHandleProvider);
  }

  /**
   * Constructs the ViewModel directly from resolved values. Changing its dependencies means
   * updating the fields, the constructor, create, get and this method together.
   */
  public static CommSecManageAccountViewModel newInstance(AccountsModel accountsModel,
      CommSecManageAccountAnalytics analytics, SavedStateHandle savedStateHandle) {
    return new CommSecManageAccountViewModel(accountsModel, analytics, savedStateHandle);
  }
}
