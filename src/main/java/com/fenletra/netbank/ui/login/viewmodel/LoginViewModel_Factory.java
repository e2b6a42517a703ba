/*
 * Creates LoginViewModel objects for Dagger from nine providers covering saved state, auth tools,
 * the login use case, analytics, a BiometricHelper, onboarding, a login switch, a logger and an
 * EventBus. get resolves each provider once per call and passes the values in fixed order to
 * newInstance, which runs the constructor. create wires a factory from the providers, and the Hilt
 * map binding of LoginViewModel to ViewModel in the modules class is what lets this view model be
 * looked up by class. Adding a view-model dependency means adding it to the fields, both
 * constructors and all three argument lists.
 */
package com.fenletra.netbank.ui.login.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.greenrobot.event.EventBus;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.login.LoginLogger;
import com.fenletra.netbank.business.login.LoginUseCase;
import com.fenletra.netbank.feature.onboarding.manager.OnboardingManager;
import com.fenletra.netbank.ui.login.analytics.LoginUiAnalytics;
import com.fenletra.netbank.ui.login.switches.LoginSwitch;
import com.fenletra.netbank.utils.UiAuthTools;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * SavedStateHandle is read from a provider instead of being held, so each created view model
   * gets whatever handle the provider gives at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UiAuthTools> authToolsProvider;

  private final Provider<LoginUseCase> useCaseProvider;

  private final Provider<LoginUiAnalytics> analyticsProvider;

  /**
   * The view model receives its BiometricHelper through this provider instead of building one
   * itself.
   */
  private final Provider<BiometricHelper> biometricHelperProvider;

  private final Provider<OnboardingManager> onboardingManagerProvider;

  private final Provider<LoginSwitch> loginSwitchProvider;

  private final Provider<LoginLogger> loggerProvider;

  private final Provider<EventBus> eventBusProvider;

  public LoginViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UiAuthTools> authToolsProvider, Provider<LoginUseCase> useCaseProvider,
      Provider<LoginUiAnalytics> analyticsProvider,
      Provider<BiometricHelper> biometricHelperProvider,
      Provider<OnboardingManager> onboardingManagerProvider,
      Provider<LoginSwitch> loginSwitchProvider, Provider<LoginLogger> loggerProvider,
      Provider<EventBus> eventBusProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.authToolsProvider = authToolsProvider;
    this.useCaseProvider = useCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.biometricHelperProvider = biometricHelperProvider;
    this.onboardingManagerProvider = onboardingManagerProvider;
    this.loginSwitchProvider = loginSwitchProvider;
    this.loggerProvider = loggerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public LoginViewModel get() {
    // All nine parameter types differ, so listing an argument in the wrong position fails to
    // compile rather than quietly swapping values.
    return newInstance(savedStateHandleProvider.get(), authToolsProvider.get(), useCaseProvider.get(), analyticsProvider.get(), biometricHelperProvider.get(), onboardingManagerProvider.get(), loginSwitchProvider.get(), loggerProvider.get(), eventBusProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UiAuthTools> authToolsProvider, Provider<LoginUseCase> useCaseProvider,
      Provider<LoginUiAnalytics> analyticsProvider,
      Provider<BiometricHelper> biometricHelperProvider,
      Provider<OnboardingManager> onboardingManagerProvider,
      Provider<LoginSwitch> loginSwitchProvider, Provider<LoginLogger> loggerProvider,
      Provider<EventBus> eventBusProvider) {
    return new LoginViewModel_Factory(savedStateHandleProvider, authToolsProvider, useCaseProvider, analyticsProvider, biometricHelperProvider, onboardingManagerProvider, loginSwitchProvider, loggerProvider, eventBusProvider);
  }

  /**
   * Despite its name, the last parameter, eventBusProvider, is an EventBus instance, not a
   * Provider; it goes straight to the constructor.
   */
  public static LoginViewModel newInstance(SavedStateHandle savedStateHandle,
      UiAuthTools authTools, LoginUseCase useCase, LoginUiAnalytics analytics,
      BiometricHelper biometricHelper, OnboardingManager onboardingManager, LoginSwitch loginSwitch,
      LoginLogger logger, EventBus eventBusProvider) {
    return new LoginViewModel(savedStateHandle, authTools, useCase, analytics, biometricHelper, onboardingManager, loginSwitch, logger, eventBusProvider);
  }
}
