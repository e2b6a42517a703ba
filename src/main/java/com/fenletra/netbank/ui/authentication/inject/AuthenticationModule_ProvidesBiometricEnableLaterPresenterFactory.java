/*
 * Supplies a BiometricEnableLaterPresenter whose only input is a BiometricsOnboardingAnalytics.
 * get() reads the analytics provider each time and passes the value to the static method. That
 * method delegates to the AuthenticationModule singleton and rejects a null result with a
 * NullPointerException.
 */
package com.fenletra.netbank.ui.authentication.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.authentication.presenter.BiometricEnableLaterPresenter;
import com.fenletra.netbank.ui.authentication.presenter.BiometricsOnboardingAnalytics;

public final class AuthenticationModule_ProvidesBiometricEnableLaterPresenterFactory implements Factory<BiometricEnableLaterPresenter> {
  private final Provider<BiometricsOnboardingAnalytics> biometricsOnboardingAnalyticsProvider;

  public AuthenticationModule_ProvidesBiometricEnableLaterPresenterFactory(
      Provider<BiometricsOnboardingAnalytics> biometricsOnboardingAnalyticsProvider) {
    this.biometricsOnboardingAnalyticsProvider = biometricsOnboardingAnalyticsProvider;
  }

  /**
   * Only the provider is held, so whether two calls share a presenter depends on what the module
   * returns; this factory adds no caching.
   */
  @Override
  public BiometricEnableLaterPresenter get() {
    return providesBiometricEnableLaterPresenter(biometricsOnboardingAnalyticsProvider.get());
  }

  public static AuthenticationModule_ProvidesBiometricEnableLaterPresenterFactory create(
      Provider<BiometricsOnboardingAnalytics> biometricsOnboardingAnalyticsProvider) {
    return new AuthenticationModule_ProvidesBiometricEnableLaterPresenterFactory(biometricsOnboardingAnalyticsProvider);
  }

  /**
   * Being static, this lets the component's SwitchingProvider build the presenter without creating
   * a factory instance.
   */
  public static BiometricEnableLaterPresenter providesBiometricEnableLaterPresenter(
      BiometricsOnboardingAnalytics biometricsOnboardingAnalytics) {
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.INSTANCE.providesBiometricEnableLaterPresenter(biometricsOnboardingAnalytics));
  }
}
