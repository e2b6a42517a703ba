/*
 * Dagger members injector that sets the analytics field of an existing ChangePasswordSuccessScene.
 * It calls get() on its single provider on each injection and assigns the result directly, so the
 * field cannot be private.
 */
package com.fenletra.netbank.feature.login.forcepasswordchange.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class ChangePasswordSuccessScene_MembersInjector implements MembersInjector<ChangePasswordSuccessScene> {
  private final Provider<Analytics> analyticsProvider;

  public ChangePasswordSuccessScene_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ChangePasswordSuccessScene> create(
      Provider<Analytics> analyticsProvider) {
    return new ChangePasswordSuccessScene_MembersInjector(analyticsProvider);
  }

  /**
   * Any field other than analytics is left as it was; only one value is injected.
   */
  @Override
  public void injectMembers(ChangePasswordSuccessScene instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.login.forcepasswordchange.view.ChangePasswordSuccessScene.analytics")
  public static void injectAnalytics(ChangePasswordSuccessScene instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
