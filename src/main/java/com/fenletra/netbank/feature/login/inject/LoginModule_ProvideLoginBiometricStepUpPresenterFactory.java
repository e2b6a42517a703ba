/*
 * Supplies the biometric step-up presenter for Dagger. It pulls an AuthTools, a DataStorage, an
 * Analytics, a DeviceRegistrationHandler and an AuthenticationManager from five providers and
 * passes them to LoginModule's provideLoginBiometricStepUpPresenter. The result is typed as the
 * contract's Presenter interface, so the concrete class is chosen inside the module. Nothing is
 * cached here: every get() resolves all five providers and calls the module again.
 */
package com.fenletra.netbank.feature.login.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.login.view.LoginBiometricStepUpContract;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.storage.DataStorage;

public final class LoginModule_ProvideLoginBiometricStepUpPresenterFactory implements Factory<LoginBiometricStepUpContract.Presenter> {
  /**
   * Held directly rather than through a provider, so the same module object handles every get().
   */
  private final LoginModule module;

  private final Provider<AuthTools> authToolsProvider;

  private final Provider<DataStorage> appPreferencesProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  /**
   * Only stores the references; no provider is called until get(), so building the factory creates
   * none of the dependencies.
   */
  public LoginModule_ProvideLoginBiometricStepUpPresenterFactory(LoginModule module,
      Provider<AuthTools> authToolsProvider,
      Provider<DataStorage> appPreferencesProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.module = module;
    this.authToolsProvider = authToolsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  public static LoginModule_ProvideLoginBiometricStepUpPresenterFactory create(
      LoginModule module, Provider<AuthTools> authToolsProvider,
      Provider<DataStorage> appPreferencesProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new LoginModule_ProvideLoginBiometricStepUpPresenterFactory(module, authToolsProvider, appPreferencesProvider, analyticsProvider, deviceRegistrationHandlerProvider, authenticationManagerProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
   * presenter never reaches a consumer. Callers that already hold the values can use this method
   * and skip the providers.
   */
  public static LoginBiometricStepUpContract.Presenter provideLoginBiometricStepUpPresenter(
      LoginModule instance, AuthTools authTools, DataStorage appPreferences, Analytics analytics,
      DeviceRegistrationHandler deviceRegistrationHandler,
      AuthenticationManager authenticationManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginBiometricStepUpPresenter(authTools, appPreferences, analytics, deviceRegistrationHandler, authenticationManager));
  }

  @Override
  public LoginBiometricStepUpContract.Presenter get() {
    return provideLoginBiometricStepUpPresenter(module, authToolsProvider.get(), appPreferencesProvider.get(), analyticsProvider.get(), deviceRegistrationHandlerProvider.get(), authenticationManagerProvider.get());
  }
}
