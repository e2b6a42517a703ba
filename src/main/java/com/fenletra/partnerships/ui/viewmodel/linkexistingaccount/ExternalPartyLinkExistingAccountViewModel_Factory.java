/*
 * Supplies ExternalPartyLinkExistingAccountViewModel to Dagger as a Factory with no arguments at
 * call time: all four constructor inputs come from providers stored at construction. Each get()
 * reads every provider once and hands the values to newInstance, which calls the view model
 * constructor. Two calls therefore build two separate view models. create is a static alias for
 * the constructor.
 */
package com.fenletra.partnerships.ui.viewmodel.linkexistingaccount;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.partnerships.business.ExternalPartyModel;
import com.fenletra.partnerships.business.accounts.ExternalPartyAccountsModel;
import com.fenletra.partnerships.ui.analytics.ExternalPartyAnalytics;

public final class ExternalPartyLinkExistingAccountViewModel_Factory implements Factory<ExternalPartyLinkExistingAccountViewModel> {
  private final Provider<ExternalPartyModel> externalPartyModelProvider;

  private final Provider<ExternalPartyAccountsModel> externalPartyAccountsModelProvider;

  /**
   * The SavedStateHandle comes from a provider, not from a call argument. This is how the view
   * model receives its saved state, unlike the consent and CVP factories, which take a String in
   * get.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ExternalPartyAnalytics> externalPartyAnalyticsProvider;

  public ExternalPartyLinkExistingAccountViewModel_Factory(
      Provider<ExternalPartyModel> externalPartyModelProvider,
      Provider<ExternalPartyAccountsModel> externalPartyAccountsModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ExternalPartyAnalytics> externalPartyAnalyticsProvider) {
    this.externalPartyModelProvider = externalPartyModelProvider;
    this.externalPartyAccountsModelProvider = externalPartyAccountsModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.externalPartyAnalyticsProvider = externalPartyAnalyticsProvider;
  }

  @Override
  public ExternalPartyLinkExistingAccountViewModel get() {
    // The order (model, accounts model, saved state handle, analytics) must match newInstance and
    // the view model constructor.
    return newInstance(externalPartyModelProvider.get(), externalPartyAccountsModelProvider.get(), savedStateHandleProvider.get(), externalPartyAnalyticsProvider.get());
  }

  public static ExternalPartyLinkExistingAccountViewModel_Factory create(
      Provider<ExternalPartyModel> externalPartyModelProvider,
      Provider<ExternalPartyAccountsModel> externalPartyAccountsModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ExternalPartyAnalytics> externalPartyAnalyticsProvider) {
    return new ExternalPartyLinkExistingAccountViewModel_Factory(externalPartyModelProvider, externalPartyAccountsModelProvider, savedStateHandleProvider, externalPartyAnalyticsProvider);
  }

  /**
   * Usable without providers when the four values are already held, for example to build the view
   * model by hand.
   */
  public static ExternalPartyLinkExistingAccountViewModel newInstance(
      ExternalPartyModel externalPartyModel,
      ExternalPartyAccountsModel externalPartyAccountsModel, SavedStateHandle savedStateHandle,
      ExternalPartyAnalytics externalPartyAnalytics) {
    return new ExternalPartyLinkExistingAccountViewModel(externalPartyModel, externalPartyAccountsModel, savedStateHandle, externalPartyAnalytics);
  }
}
