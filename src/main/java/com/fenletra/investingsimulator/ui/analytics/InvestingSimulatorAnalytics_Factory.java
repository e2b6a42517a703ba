/*
 * Builds InvestingSimulatorAnalytics objects for Dagger by pulling an Analytics from the stored
 * provider in get and passing it to newInstance, which calls the constructor; create and the
 * public constructor only wrap the provider.
 */
package com.fenletra.investingsimulator.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class InvestingSimulatorAnalytics_Factory implements Factory<InvestingSimulatorAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public InvestingSimulatorAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InvestingSimulatorAnalytics get() {
    // The provider is asked again on every call, and newInstance always uses new, so each get
    // returns a fresh InvestingSimulatorAnalytics.
    return newInstance(analyticsProvider.get());
  }

  public static InvestingSimulatorAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new InvestingSimulatorAnalytics_Factory(analyticsProvider);
  }

  public static InvestingSimulatorAnalytics newInstance(Analytics analytics) {
    return new InvestingSimulatorAnalytics(analytics);
  }
}
