/*
 * Builds a BiometricChangeNotificationPresenter from an AuthenticationManager and a
 * BiometricsOnboardingAnalytics. The providers passed to the constructor or to create are read on
 * each get(). Their current values go to the static providesBiometricChangeNotificationPresenter,
 * which forwards them to the AuthenticationModule singleton and null-checks the result.
 * DaggerAuthenticationComponent calls that static method directly and does not use an instance of
 * this factory.
 */
package com.fenletra.netbank.ui.authentication.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.netbank.ui.authentication.presenter.BiometricsOnboardingAnalytics;
import com.fenletra.netbank.ui.authentication.view.reonboarding.BiometricChangeNotificationPresenter;

public final class AuthenticationModule_ProvidesBiometricChangeNotificationPresenterFactory implements Factory<BiometricChangeNotificationPresenter> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<BiometricsOnboardingAnalytics> biometricsOnboardingAnalyticsProvider;

  public AuthenticationModule_ProvidesBiometricChangeNotificationPresenterFactory(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<BiometricsOnboardingAnalytics> biometricsOnboardingAnalyticsProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.biometricsOnboardingAnalyticsProvider = biometricsOnboardingAnalyticsProvider;
  }

  /**
   * Nothing is cached here: each call queries both providers again and asks the module for a
   * presenter, so any reuse must come from a wrapper such as DoubleCheck.
   */
  @Override
  public BiometricChangeNotificationPresenter get() {
    return providesBiometricChangeNotificationPresenter(authenticationManagerProvider.get(), biometricsOnboardingAnalyticsProvider.get());
  }

  public static AuthenticationModule_ProvidesBiometricChangeNotificationPresenterFactory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<BiometricsOnboardingAnalytics> biometricsOnboardingAnalyticsProvider) {
    return new AuthenticationModule_ProvidesBiometricChangeNotificationPresenterFactory(authenticationManagerProvider, biometricsOnboardingAnalyticsProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws a NullPointerException, so null
   * never reaches the injection site.
   */
  public static BiometricChangeNotificationPresenter providesBiometricChangeNotificationPresenter(
      AuthenticationManager authenticationManager,
      BiometricsOnboardingAnalytics biometricsOnboardingAnalytics) {
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.INSTANCE.providesBiometricChangeNotificationPresenter(authenticationManager, biometricsOnboardingAnalytics));
  }
}
