/*
 * Adapts InsuranceHubModule's provideInsuranceClaimsTrackerPresenter method to Dagger's Factory
 * interface. The factory keeps the module and an Analytics provider, and get() resolves Analytics
 * on each call before asking the module for a presenter. The static method lets a component call
 * the module directly with an Analytics object it has already resolved.
 */
package com.fenletra.netbank.feature.homeinsurancehub.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.homeinsurancehub.InsuranceClaimsTrackerPresenter;

public final class InsuranceHubModule_ProvideInsuranceClaimsTrackerPresenterFactory implements Factory<InsuranceClaimsTrackerPresenter> {
  private final InsuranceHubModule module;

  private final Provider<Analytics> analyticsProvider;

  public InsuranceHubModule_ProvideInsuranceClaimsTrackerPresenterFactory(
      InsuranceHubModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InsuranceClaimsTrackerPresenter get() {
    return provideInsuranceClaimsTrackerPresenter(module, analyticsProvider.get());
  }

  public static InsuranceHubModule_ProvideInsuranceClaimsTrackerPresenterFactory create(
      InsuranceHubModule module, Provider<Analytics> analyticsProvider) {
    return new InsuranceHubModule_ProvideInsuranceClaimsTrackerPresenterFactory(module, analyticsProvider);
  }

  public static InsuranceClaimsTrackerPresenter provideInsuranceClaimsTrackerPresenter(
      InsuranceHubModule instance, Analytics analytics) {
    // A null return from the module method fails here with a NullPointerException instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideInsuranceClaimsTrackerPresenter(analytics));
  }
}
