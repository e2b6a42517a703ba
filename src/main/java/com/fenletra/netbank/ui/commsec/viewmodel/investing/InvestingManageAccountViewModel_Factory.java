/*
 * Builds InvestingManageAccountViewModel instances for dependency injection, using four
 * dependencies: a state handle, the model, analytics, and a CommSecAccountDetailsSwitch. get()
 * reads one value from each provider and passes them to newInstance, which calls the constructor.
 * create wraps a set of providers in a new factory. Adding or removing a constructor dependency
 * means changing the fields, both constructors, create, get and newInstance together.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.investing;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.commsec.CommSecModel;
import com.fenletra.netbank.ui.commsec.analytics.EverydayInvestingAnalytics;
import com.fenletra.netbank.ui.commsec.switches.CommSecAccountDetailsSwitch;

public final class InvestingManageAccountViewModel_Factory implements Factory<InvestingManageAccountViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CommSecModel> commSecModelProvider;

  private final Provider<EverydayInvestingAnalytics> analyticsProvider;

  /**
   * This fourth provider is the only dependency the other investing view model factories here do
   * not have.
   */
  private final Provider<CommSecAccountDetailsSwitch> commSecAccountDetailsSwitchProvider;

  public InvestingManageAccountViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommSecModel> commSecModelProvider,
      Provider<EverydayInvestingAnalytics> analyticsProvider,
      Provider<CommSecAccountDetailsSwitch> commSecAccountDetailsSwitchProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.commSecModelProvider = commSecModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.commSecAccountDetailsSwitchProvider = commSecAccountDetailsSwitchProvider;
  }

  @Override
  public InvestingManageAccountViewModel get() {
    // Providers are read in field order, and a new view model is created each call, so no instance
    // is shared between callers.
    return newInstance(savedStateHandleProvider.get(), commSecModelProvider.get(), analyticsProvider.get(), commSecAccountDetailsSwitchProvider.get());
  }

  public static InvestingManageAccountViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommSecModel> commSecModelProvider,
      Provider<EverydayInvestingAnalytics> analyticsProvider,
      Provider<CommSecAccountDetailsSwitch> commSecAccountDetailsSwitchProvider) {
    return new InvestingManageAccountViewModel_Factory(savedStateHandleProvider, commSecModelProvider, analyticsProvider, commSecAccountDetailsSwitchProvider);
  }

  /**
   * Arguments are passed straight to the constructor in this order: state handle, model,
   * analytics, switch. Swapping same-typed parameters would not be caught if types ever coincide.
   */
  public static InvestingManageAccountViewModel newInstance(SavedStateHandle savedStateHandle,
      CommSecModel commSecModel, EverydayInvestingAnalytics analytics,
      CommSecAccountDetailsSwitch commSecAccountDetailsSwitch) {
    return new InvestingManageAccountViewModel(savedStateHandle, commSecModel, analytics, commSecAccountDetailsSwitch);
  }
}
