/*
 * Builds AccountSelectorViewModel instances for Dagger. Each get call pulls an
 * OverseasPaymentsModel from the stored provider and passes it to the view model constructor
 * through newInstance. The static create method wraps a provider in a new factory, and newInstance
 * lets a caller that already holds a model build the view model directly.
 */
package com.fenletra.overseaspayments.ui.accountselector.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.overseaspayments.business.model.OverseasPaymentsModel;

public final class AccountSelectorViewModel_Factory implements Factory<AccountSelectorViewModel> {
  private final Provider<OverseasPaymentsModel> overseasPaymentsModelProvider;

  public AccountSelectorViewModel_Factory(
      Provider<OverseasPaymentsModel> overseasPaymentsModelProvider) {
    this.overseasPaymentsModelProvider = overseasPaymentsModelProvider;
  }

  @Override
  public AccountSelectorViewModel get() {
    // Nothing is cached, so each call builds a new view model around whatever model the provider
    // returns at that moment.
    return newInstance(overseasPaymentsModelProvider.get());
  }

  public static AccountSelectorViewModel_Factory create(
      Provider<OverseasPaymentsModel> overseasPaymentsModelProvider) {
    return new AccountSelectorViewModel_Factory(overseasPaymentsModelProvider);
  }

  public static AccountSelectorViewModel newInstance(
      OverseasPaymentsModel overseasPaymentsModel) {
    return new AccountSelectorViewModel(overseasPaymentsModel);
  }
}
