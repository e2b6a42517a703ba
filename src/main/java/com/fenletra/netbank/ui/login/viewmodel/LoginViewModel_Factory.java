package com.fenletra.netbank.ui.login.viewmodel;

import Wc.d_2;
import Wc.h_2;

import Xc.c_2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.login.LoginLogger;
import com.fenletra.netbank.business.login.LoginUseCase;
import com.fenletra.netbank.feature.onboarding.manager.OnboardingManager;
import com.fenletra.netbank.ui.login.analytics.LoginUiAnalytics;
import com.fenletra.netbank.ui.login.switches.LoginSwitch;
import com.fenletra.netbank.utils.UiAuthTools;

/**
 * Factory for LoginViewModel that keeps nine providers and resolves them only when get() is
 * called.
 */
public final class LoginViewModel_Factory implements d_2<LoginViewModel> {
  private final h_2<SavedStateHandle> savedStateHandleProvider;

  private final h_2<UiAuthTools> authToolsProvider;

  private final h_2<LoginUseCase> useCaseProvider;

  private final h_2<LoginUiAnalytics> analyticsProvider;

  private final h_2<BiometricHelper> biometricHelperProvider;

  private final h_2<OnboardingManager> onboardingManagerProvider;

  private final h_2<LoginSwitch> loginSwitchProvider;

  private final h_2<LoginLogger> loggerProvider;

  private final h_2<c_2> eventBusProvider;

  public LoginViewModel_Factory(h_2<SavedStateHandle> savedStateHandleProvider,
      h_2<UiAuthTools> authToolsProvider, h_2<LoginUseCase> useCaseProvider,
      h_2<LoginUiAnalytics> analyticsProvider,
      h_2<BiometricHelper> biometricHelperProvider,
      h_2<OnboardingManager> onboardingManagerProvider,
      h_2<LoginSwitch> loginSwitchProvider, h_2<LoginLogger> loggerProvider,
      h_2<c_2> eventBusProvider) {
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
    // Each get() resolves all nine providers again and returns a new view model. The argument
    // order must match the LoginViewModel constructor, including the c_2 value passed last.
    return newInstance(savedStateHandleProvider.get(), authToolsProvider.get(), useCaseProvider.get(), analyticsProvider.get(), biometricHelperProvider.get(), onboardingManagerProvider.get(), loginSwitchProvider.get(), loggerProvider.get(), eventBusProvider.get());
  }

  /**
   * Stores the providers without resolving them, so no dependency is created until get() runs.
   */
  public static LoginViewModel_Factory create(h_2<SavedStateHandle> savedStateHandleProvider,
      h_2<UiAuthTools> authToolsProvider, h_2<LoginUseCase> useCaseProvider,
      h_2<LoginUiAnalytics> analyticsProvider,
      h_2<BiometricHelper> biometricHelperProvider,
      h_2<OnboardingManager> onboardingManagerProvider,
      h_2<LoginSwitch> loginSwitchProvider, h_2<LoginLogger> loggerProvider,
      h_2<c_2> eventBusProvider) {
    return new LoginViewModel_Factory(savedStateHandleProvider, authToolsProvider, useCaseProvider, analyticsProvider, biometricHelperProvider, onboardingManagerProvider, loginSwitchProvider, loggerProvider, eventBusProvider);
  }

  /**
   * The last parameter is an instance taken from the c_2 provider, even though it is named
   * eventBusProvider.
   */
  public static LoginViewModel newInstance(SavedStateHandle savedStateHandle,
      UiAuthTools authTools, LoginUseCase useCase, LoginUiAnalytics analytics,
      BiometricHelper biometricHelper, OnboardingManager onboardingManager, LoginSwitch loginSwitch,
      LoginLogger logger, c_2 eventBusProvider) {
    // Creates a new view model on every call, with no caching here.
    return new LoginViewModel(savedStateHandle, authTools, useCase, analytics, biometricHelper, onboardingManager, loginSwitch, logger, eventBusProvider);
  }
}
