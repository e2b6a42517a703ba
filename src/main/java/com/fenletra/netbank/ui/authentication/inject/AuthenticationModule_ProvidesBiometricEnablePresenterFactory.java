package com.fenletra.netbank.ui.authentication.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.business.biometric.BiometricTokenManager;
import com.fenletra.netbank.ui.authentication.presenter.BiometricEnablePresenter;
import com.fenletra.netbank.ui.authentication.presenter.BiometricsOnboardingAnalytics;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.storage.DataStorage;

/**
 * Factory for the enable presenter. It needs auth tools, the biometric token manager, app
 * preferences storage and onboarding analytics.
 */
public final class AuthenticationModule_ProvidesBiometricEnablePresenterFactory implements d_2<BiometricEnablePresenter> {
  private final h_2<UiAuthTools> uiAuthToolsProvider;

  private final h_2<BiometricTokenManager> biometricTokenManagerProvider;

  /**
   * The field is named appPreferences but is typed as DataStorage. The component fills it from
   * getAppPreferences().
   */
  private final h_2<DataStorage> appPreferencesProvider;

  private final h_2<BiometricsOnboardingAnalytics> biometricsOnboardingAnalyticsProvider;

  public AuthenticationModule_ProvidesBiometricEnablePresenterFactory(
      h_2<UiAuthTools> uiAuthToolsProvider,
      h_2<BiometricTokenManager> biometricTokenManagerProvider,
      h_2<DataStorage> appPreferencesProvider,
      h_2<BiometricsOnboardingAnalytics> biometricsOnboardingAnalyticsProvider) {
    this.uiAuthToolsProvider = uiAuthToolsProvider;
    this.biometricTokenManagerProvider = biometricTokenManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.biometricsOnboardingAnalyticsProvider = biometricsOnboardingAnalyticsProvider;
  }

  @Override
  public BiometricEnablePresenter get() {
    // The order of the arguments must match providesBiometricEnablePresenter: tools, token
    // manager, preferences, analytics.
    return providesBiometricEnablePresenter(uiAuthToolsProvider.get(), biometricTokenManagerProvider.get(), appPreferencesProvider.get(), biometricsOnboardingAnalyticsProvider.get());
  }

  public static AuthenticationModule_ProvidesBiometricEnablePresenterFactory create(
      h_2<UiAuthTools> uiAuthToolsProvider,
      h_2<BiometricTokenManager> biometricTokenManagerProvider,
      h_2<DataStorage> appPreferencesProvider,
      h_2<BiometricsOnboardingAnalytics> biometricsOnboardingAnalyticsProvider) {
    return new AuthenticationModule_ProvidesBiometricEnablePresenterFactory(uiAuthToolsProvider, biometricTokenManagerProvider, appPreferencesProvider, biometricsOnboardingAnalyticsProvider);
  }

  /**
   * The parameter order here is the contract used by the component's case 4. Reordering it means
   * updating that call too.
   */
  public static BiometricEnablePresenter providesBiometricEnablePresenter(UiAuthTools uiAuthTools,
      BiometricTokenManager biometricTokenManager, DataStorage appPreferences,
      BiometricsOnboardingAnalytics biometricsOnboardingAnalytics) {
    // The module result passes through g_2.f before it is returned.
    return g_2.f(AuthenticationModule.INSTANCE.providesBiometricEnablePresenter(uiAuthTools, biometricTokenManager, appPreferences, biometricsOnboardingAnalytics));
  }
}
