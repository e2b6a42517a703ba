/*
 * Supplies a BiometricSuccessPresenter from a BiometricsOnboardingAnalytics. get() reads the
 * provider and passes the value to the static method, which delegates to the AuthenticationModule
 * singleton. If the module returns null, checkNotNullFromProvides throws a NullPointerException.
 */
package com.fenletra.netbank.ui.authentication.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.authentication.presenter.BiometricSuccessPresenter;
import com.fenletra.netbank.ui.authentication.presenter.BiometricsOnboardingAnalytics;

public final class AuthenticationModule_ProvidesBiometricSuccessPresenterFactory implements Factory<BiometricSuccessPresenter> {
  private final Provider<BiometricsOnboardingAnalytics> biometricsOnboardingAnalyticsProvider;

  public AuthenticationModule_ProvidesBiometricSuccessPresenterFactory(
      Provider<BiometricsOnboardingAnalytics> biometricsOnboardingAnalyticsProvider) {
    this.biometricsOnboardingAnalyticsProvider = biometricsOnboardingAnalyticsProvider;
  }

  /**
   * Each call re-reads the provider and asks the module again, because this factory keeps no
   * result.
   */
  @Override
  public BiometricSuccessPresenter get() {
    return providesBiometricSuccessPresenter(biometricsOnboardingAnalyticsProvider.get());
  }

  public static AuthenticationModule_ProvidesBiometricSuccessPresenterFactory create(
      Provider<BiometricsOnboardingAnalytics> biometricsOnboardingAnalyticsProvider) {
    return new AuthenticationModule_ProvidesBiometricSuccessPresenterFactory(biometricsOnboardingAnalyticsProvider);
  }

  /**
   * The component's SwitchingProvider case 2 reaches this method directly, passing the shared
   * analytics instance.
   */
  public static BiometricSuccessPresenter providesBiometricSuccessPresenter(
      BiometricsOnboardingAnalytics biometricsOnboardingAnalytics) {
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.INSTANCE.providesBiometricSuccessPresenter(biometricsOnboardingAnalytics));
  }
}
