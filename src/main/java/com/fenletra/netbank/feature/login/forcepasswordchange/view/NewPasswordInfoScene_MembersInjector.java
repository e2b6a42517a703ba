/*
 * Dagger members injector that sets the analytics field of an existing NewPasswordInfoScene. It
 * resolves one provider per injection and assigns the value directly, so the field cannot be
 * private.
 */
package com.fenletra.netbank.feature.login.forcepasswordchange.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class NewPasswordInfoScene_MembersInjector implements MembersInjector<NewPasswordInfoScene> {
  private final Provider<Analytics> analyticsProvider;

  public NewPasswordInfoScene_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<NewPasswordInfoScene> create(
      Provider<Analytics> analyticsProvider) {
    return new NewPasswordInfoScene_MembersInjector(analyticsProvider);
  }

  /**
   * Only analytics is injected; this scene type receives no presenter from here.
   */
  @Override
  public void injectMembers(NewPasswordInfoScene instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.login.forcepasswordchange.view.NewPasswordInfoScene.analytics")
  public static void injectAnalytics(NewPasswordInfoScene instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
