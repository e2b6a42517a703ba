/*
 * Supplies a BiometricOnboardingPresenter built only from a BiometricsOnboardingAnalytics. get()
 * reads the analytics provider on every call and hands the value to the static method, which asks
 * the AuthenticationModule singleton for the presenter. A null result from the module is turned
 * into a NullPointerException.
 */
package com.fenletra.netbank.ui.authentication.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.authentication.presenter.BiometricOnboardingPresenter;
import com.fenletra.netbank.ui.authentication.presenter.BiometricsOnboardingAnalytics;

public final class AuthenticationModule_ProvidesBiometricOnboardingPresenterFactory implements Factory<BiometricOnboardingPresenter> {
  private final Provider<BiometricsOnboardingAnalytics> biometricsOnboardingAnalyticsProvider;

  public AuthenticationModule_ProvidesBiometricOnboardingPresenterFactory(
      Provider<BiometricsOnboardingAnalytics> biometricsOnboardingAnalyticsProvider) {
    this.biometricsOnboardingAnalyticsProvider = biometricsOnboardingAnalyticsProvider;
  }

  /**
   * No caching at this level; each call yields whatever the module returns for the current
   * analytics value.
   */
  @Override
  public BiometricOnboardingPresenter get() {
    return providesBiometricOnboardingPresenter(biometricsOnboardingAnalyticsProvider.get());
  }

  public static AuthenticationModule_ProvidesBiometricOnboardingPresenterFactory create(
      Provider<BiometricsOnboardingAnalytics> biometricsOnboardingAnalyticsProvider) {
    return new AuthenticationModule_ProvidesBiometricOnboardingPresenterFactory(biometricsOnboardingAnalyticsProvider);
  }

  /**
   * The component calls this directly with the analytics from its own cached provider, bypassing
   * get().
   */
  public static BiometricOnboardingPresenter providesBiometricOnboardingPresenter(
      BiometricsOnboardingAnalytics biometricsOnboardingAnalytics) {
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.INSTANCE.providesBiometricOnboardingPresenter(biometricsOnboardingAnalytics));
  }
}
