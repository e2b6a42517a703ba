/*
 * Builds InvestingSimulatorWelcomeViewModel objects for Dagger from three providers: the
 * InvestingSimulatorModel, the InvestingSimulatorSwitch and the InvestingSimulatorAnalytics. get
 * resolves all three and passes them to newInstance, which calls the view model constructor.
 * create and the public constructor only store the providers, so nothing is resolved until get is
 * called.
 */
package com.fenletra.investingsimulator.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.investingsimulator.business.InvestingSimulatorModel;
import com.fenletra.investingsimulator.ui.analytics.InvestingSimulatorAnalytics;
import com.fenletra.investingsimulator.ui.switches.InvestingSimulatorSwitch;

public final class InvestingSimulatorWelcomeViewModel_Factory implements Factory<InvestingSimulatorWelcomeViewModel> {
  private final Provider<InvestingSimulatorModel> investingSimulatorModelProvider;

  private final Provider<InvestingSimulatorSwitch> investingSimulatorSwitchProvider;

  private final Provider<InvestingSimulatorAnalytics> analyticsProvider;

  /**
   * Parameter order here must match create and the field assignments, since all three providers
   * feed the constructor in the same sequence.
   */
  public InvestingSimulatorWelcomeViewModel_Factory(
      Provider<InvestingSimulatorModel> investingSimulatorModelProvider,
      Provider<InvestingSimulatorSwitch> investingSimulatorSwitchProvider,
      Provider<InvestingSimulatorAnalytics> analyticsProvider) {
    this.investingSimulatorModelProvider = investingSimulatorModelProvider;
    this.investingSimulatorSwitchProvider = investingSimulatorSwitchProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InvestingSimulatorWelcomeViewModel get() {
    // The providers are called in order, first the model, then the switch, then analytics, on
    // every get. Each call therefore builds a new view model from freshly requested dependencies.
    return newInstance(investingSimulatorModelProvider.get(), investingSimulatorSwitchProvider.get(), analyticsProvider.get());
  }

  public static InvestingSimulatorWelcomeViewModel_Factory create(
      Provider<InvestingSimulatorModel> investingSimulatorModelProvider,
      Provider<InvestingSimulatorSwitch> investingSimulatorSwitchProvider,
      Provider<InvestingSimulatorAnalytics> analyticsProvider) {
    return new InvestingSimulatorWelcomeViewModel_Factory(investingSimulatorModelProvider, investingSimulatorSwitchProvider, analyticsProvider);
  }

  /**
   * Lets a caller that already holds the model, switch and analytics build the view model
   * directly, with no providers involved; the arguments go to the constructor unchanged and in the
   * same order.
   */
  public static InvestingSimulatorWelcomeViewModel newInstance(
      InvestingSimulatorModel investingSimulatorModel,
      InvestingSimulatorSwitch investingSimulatorSwitch, InvestingSimulatorAnalytics analytics) {
    return new InvestingSimulatorWelcomeViewModel(investingSimulatorModel, investingSimulatorSwitch, analytics);
  }
}
