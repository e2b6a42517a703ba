/*
 * Builds a BiometricEnablePresenter from four inputs: UiAuthTools, a BiometricTokenManager, a
 * DataStorage held under the name appPreferences, and a BiometricsOnboardingAnalytics. get() reads
 * all four providers in constructor order and passes the values to the static method. That method
 * calls the AuthenticationModule singleton and throws a NullPointerException if it returns null.
 * DaggerAuthenticationComponent skips the instance and calls the static method itself, taking
 * three inputs from UiAppComponent and the analytics from its shared provider.
 */
package com.fenletra.netbank.ui.authentication.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.business.biometric.BiometricTokenManager;
import com.fenletra.netbank.ui.authentication.presenter.BiometricEnablePresenter;
import com.fenletra.netbank.ui.authentication.presenter.BiometricsOnboardingAnalytics;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.storage.DataStorage;

public final class AuthenticationModule_ProvidesBiometricEnablePresenterFactory implements Factory<BiometricEnablePresenter> {
  private final Provider<UiAuthTools> uiAuthToolsProvider;

  private final Provider<BiometricTokenManager> biometricTokenManagerProvider;

  /**
   * Typed as DataStorage; in the component its value comes from
   * UiAppComponent.getAppPreferences().
   */
  private final Provider<DataStorage> appPreferencesProvider;

  private final Provider<BiometricsOnboardingAnalytics> biometricsOnboardingAnalyticsProvider;

  public AuthenticationModule_ProvidesBiometricEnablePresenterFactory(
      Provider<UiAuthTools> uiAuthToolsProvider,
      Provider<BiometricTokenManager> biometricTokenManagerProvider,
      Provider<DataStorage> appPreferencesProvider,
      Provider<BiometricsOnboardingAnalytics> biometricsOnboardingAnalyticsProvider) {
    this.uiAuthToolsProvider = uiAuthToolsProvider;
    this.biometricTokenManagerProvider = biometricTokenManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.biometricsOnboardingAnalyticsProvider = biometricsOnboardingAnalyticsProvider;
  }

  /**
   * Each provider is read once per call, in parameter order, and the result is not stored. A later
   * call therefore asks the module again, with whatever the providers return at that moment.
   */
  @Override
  public BiometricEnablePresenter get() {
    return providesBiometricEnablePresenter(uiAuthToolsProvider.get(), biometricTokenManagerProvider.get(), appPreferencesProvider.get(), biometricsOnboardingAnalyticsProvider.get());
  }

  public static AuthenticationModule_ProvidesBiometricEnablePresenterFactory create(
      Provider<UiAuthTools> uiAuthToolsProvider,
      Provider<BiometricTokenManager> biometricTokenManagerProvider,
      Provider<DataStorage> appPreferencesProvider,
      Provider<BiometricsOnboardingAnalytics> biometricsOnboardingAnalyticsProvider) {
    return new AuthenticationModule_ProvidesBiometricEnablePresenterFactory(uiAuthToolsProvider, biometricTokenManagerProvider, appPreferencesProvider, biometricsOnboardingAnalyticsProvider);
  }

  /**
   * The four parameters have distinct types, so swapping arguments fails to compile rather than
   * passing a value to the wrong slot.
   */
  public static BiometricEnablePresenter providesBiometricEnablePresenter(UiAuthTools uiAuthTools,
      BiometricTokenManager biometricTokenManager, DataStorage appPreferences,
      BiometricsOnboardingAnalytics biometricsOnboardingAnalytics) {
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.INSTANCE.providesBiometricEnablePresenter(uiAuthTools, biometricTokenManager, appPreferences, biometricsOnboardingAnalytics));
  }
}
