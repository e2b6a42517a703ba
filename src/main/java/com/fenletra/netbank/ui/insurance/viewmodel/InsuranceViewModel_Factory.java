/*
 * Dagger factory that assembles an InsuranceViewModel from five dependencies: a SavedStateHandle,
 * an AccountsModel, a GeneralInsuranceModel, a GeneralInsuranceSwitch and an InsuranceAnalytics.
 * Each dependency sits behind its own Provider, stored by the constructor or by create. get
 * resolves all five on every call and hands them to newInstance. newInstance accepts already
 * resolved objects, so tests or other code can build the view model without providers.
 */
package com.fenletra.netbank.ui.insurance.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.insurance.business.GeneralInsuranceModel;
import com.fenletra.insurance.business.api.featureflagging.GeneralInsuranceSwitch;
import com.fenletra.netbank.ui.insurance.analytics.InsuranceAnalytics;

public final class InsuranceViewModel_Factory implements Factory<InsuranceViewModel> {
  /**
   * The five providers stay unresolved until get runs; construction of the factory fetches
   * nothing.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<GeneralInsuranceModel> insuranceModelProvider;

  private final Provider<GeneralInsuranceSwitch> generalInsuranceSwitchProvider;

  private final Provider<InsuranceAnalytics> analyticsProvider;

  public InsuranceViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<GeneralInsuranceModel> insuranceModelProvider,
      Provider<GeneralInsuranceSwitch> generalInsuranceSwitchProvider,
      Provider<InsuranceAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.insuranceModelProvider = insuranceModelProvider;
    this.generalInsuranceSwitchProvider = generalInsuranceSwitchProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InsuranceViewModel get() {
    // All five providers are read in argument order on every call, so each view model gets fresh
    // results from each provider rather than values kept by this factory.
    return newInstance(savedStateHandleProvider.get(), accountsModelProvider.get(), insuranceModelProvider.get(), generalInsuranceSwitchProvider.get(), analyticsProvider.get());
  }

  public static InsuranceViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<GeneralInsuranceModel> insuranceModelProvider,
      Provider<GeneralInsuranceSwitch> generalInsuranceSwitchProvider,
      Provider<InsuranceAnalytics> analyticsProvider) {
    // Same effect as calling the constructor; the parameter order must match it.
    return new InsuranceViewModel_Factory(savedStateHandleProvider, accountsModelProvider, insuranceModelProvider, generalInsuranceSwitchProvider, analyticsProvider);
  }

  /**
   * Parameter order here follows the InsuranceViewModel constructor call below and the provider
   * order used by get.
   */
  public static InsuranceViewModel newInstance(SavedStateHandle savedStateHandle,
      AccountsModel accountsModel, GeneralInsuranceModel insuranceModel,
      GeneralInsuranceSwitch generalInsuranceSwitch, InsuranceAnalytics analytics) {
    return new InsuranceViewModel(savedStateHandle, accountsModel, insuranceModel, generalInsuranceSwitch, analytics);
  }
}
