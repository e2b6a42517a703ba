/*
 * Sets the analytics field of RuntimePermissionsFragment from one provider; create and the
 * constructor build the same injector, and injectMembers passes a single get() result to the
 * static setter.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view.scan;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class RuntimePermissionsFragment_MembersInjector implements MembersInjector<RuntimePermissionsFragment> {
  private final Provider<Analytics> analyticsProvider;

  public RuntimePermissionsFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<RuntimePermissionsFragment> create(
      Provider<Analytics> analyticsProvider) {
    return new RuntimePermissionsFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(RuntimePermissionsFragment instance) {
    // The provider is read on every call and nothing is cached here.
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.origination.digitalactivation.view.scan.RuntimePermissionsFragment.analytics")
  public static void injectAnalytics(RuntimePermissionsFragment instance, Analytics analytics) {
    // Direct assignment into the fragment field, which must stay accessible from this package.
    instance.analytics = analytics;
  }
}
