/*
 * Builds InvestingSimulatorScenarioViewModel objects for Dagger from two providers, one for
 * InvestingSimulatorModel and one for InvestingSimulatorAnalytics. get asks both providers and
 * hands the results to newInstance, which calls the view model constructor. create and the public
 * constructor only store the providers, so no dependency is resolved until get runs.
 */
package com.fenletra.investingsimulator.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.investingsimulator.business.InvestingSimulatorModel;
import com.fenletra.investingsimulator.ui.analytics.InvestingSimulatorAnalytics;

public final class InvestingSimulatorScenarioViewModel_Factory implements Factory<InvestingSimulatorScenarioViewModel> {
  private final Provider<InvestingSimulatorModel> investingSimulatorModelProvider;

  private final Provider<InvestingSimulatorAnalytics> analyticsProvider;

  public InvestingSimulatorScenarioViewModel_Factory(
      Provider<InvestingSimulatorModel> investingSimulatorModelProvider,
      Provider<InvestingSimulatorAnalytics> analyticsProvider) {
    this.investingSimulatorModelProvider = investingSimulatorModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InvestingSimulatorScenarioViewModel get() {
    // The model provider is called before the analytics provider, and the values go into
    // newInstance in that same order to match the constructor parameters; every get resolves both
    // again and builds a new view model.
    return newInstance(investingSimulatorModelProvider.get(), analyticsProvider.get());
  }

  public static InvestingSimulatorScenarioViewModel_Factory create(
      Provider<InvestingSimulatorModel> investingSimulatorModelProvider,
      Provider<InvestingSimulatorAnalytics> analyticsProvider) {
    return new InvestingSimulatorScenarioViewModel_Factory(investingSimulatorModelProvider, analyticsProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model directly, skipping the
   * providers.
   */
  public static InvestingSimulatorScenarioViewModel newInstance(
      InvestingSimulatorModel investingSimulatorModel, InvestingSimulatorAnalytics analytics) {
    return new InvestingSimulatorScenarioViewModel(investingSimulatorModel, analytics);
  }
}
