package com.fenletra.netbank.feature.login.inject;

import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.biometric.BiometricTokenManager;
import com.fenletra.netbank.feature.login.featureflag.LoginSwitch;
import com.fenletra.netbank.feature.login.presenter.LoginServiceDelegate;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.instrumentation.AppDynamicsInstrumentation;
import com.fenletra.netbank.report.ReportEngine;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.repository.authentication.LoginResultSwitchHandler;
import com.fenletra.repository.authentication.StpModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class LoginModule_ProvideLoginServiceDelegateFactory implements Factory<LoginServiceDelegate> {
  private final LoginModule module;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<AuthTools> authToolsProvider;

  private final Provider<ReportEngine> reportEngineProvider;

  private final Provider<AppDynamicsInstrumentation> appDynamicsInstrumentationProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<StpModel> straightThroughPaymentModelProvider;

  private final Provider<LoginResultSwitchHandler> loginResultSwitchHandlerProvider;

  private final Provider<BiometricTokenManager> biometricTokenManagerProvider;

  private final Provider<TokenisationManager> tokenisationManagerProvider;

  private final Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider;

  private final Provider<LoginSwitch> loginSwitchProvider;

  private LoginModule_ProvideLoginServiceDelegateFactory(LoginModule module,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<AuthTools> authToolsProvider, Provider<ReportEngine> reportEngineProvider,
      Provider<AppDynamicsInstrumentation> appDynamicsInstrumentationProvider,
      Provider<Analytics> analyticsProvider, Provider<StpModel> straightThroughPaymentModelProvider,
      Provider<LoginResultSwitchHandler> loginResultSwitchHandlerProvider,
      Provider<BiometricTokenManager> biometricTokenManagerProvider,
      Provider<TokenisationManager> tokenisationManagerProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<LoginSwitch> loginSwitchProvider) {
    this.module = module;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.authToolsProvider = authToolsProvider;
    this.reportEngineProvider = reportEngineProvider;
    this.appDynamicsInstrumentationProvider = appDynamicsInstrumentationProvider;
    this.analyticsProvider = analyticsProvider;
    this.straightThroughPaymentModelProvider = straightThroughPaymentModelProvider;
    this.loginResultSwitchHandlerProvider = loginResultSwitchHandlerProvider;
    this.biometricTokenManagerProvider = biometricTokenManagerProvider;
    this.tokenisationManagerProvider = tokenisationManagerProvider;
    this.helixServiceExceptionHandlerProvider = helixServiceExceptionHandlerProvider;
    this.loginSwitchProvider = loginSwitchProvider;
  }

  @Override
  public LoginServiceDelegate get() {
    return provideLoginServiceDelegate(module, authenticationManagerProvider.get(), authToolsProvider.get(), reportEngineProvider.get(), appDynamicsInstrumentationProvider.get(), analyticsProvider.get(), straightThroughPaymentModelProvider.get(), loginResultSwitchHandlerProvider.get(), biometricTokenManagerProvider.get(), tokenisationManagerProvider.get(), helixServiceExceptionHandlerProvider.get(), loginSwitchProvider.get());
  }

  public static LoginModule_ProvideLoginServiceDelegateFactory create(LoginModule module,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<AuthTools> authToolsProvider, Provider<ReportEngine> reportEngineProvider,
      Provider<AppDynamicsInstrumentation> appDynamicsInstrumentationProvider,
      Provider<Analytics> analyticsProvider, Provider<StpModel> straightThroughPaymentModelProvider,
      Provider<LoginResultSwitchHandler> loginResultSwitchHandlerProvider,
      Provider<BiometricTokenManager> biometricTokenManagerProvider,
      Provider<TokenisationManager> tokenisationManagerProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<LoginSwitch> loginSwitchProvider) {
    return new LoginModule_ProvideLoginServiceDelegateFactory(module, authenticationManagerProvider, authToolsProvider, reportEngineProvider, appDynamicsInstrumentationProvider, analyticsProvider, straightThroughPaymentModelProvider, loginResultSwitchHandlerProvider, biometricTokenManagerProvider, tokenisationManagerProvider, helixServiceExceptionHandlerProvider, loginSwitchProvider);
  }

  public static LoginServiceDelegate provideLoginServiceDelegate(LoginModule instance,
      AuthenticationManager authenticationManager, AuthTools authTools, ReportEngine reportEngine,
      AppDynamicsInstrumentation appDynamicsInstrumentation, Analytics analytics,
      StpModel straightThroughPaymentModel, LoginResultSwitchHandler loginResultSwitchHandler,
      BiometricTokenManager biometricTokenManager, TokenisationManager tokenisationManager,
      HelixServiceExceptionHandler helixServiceExceptionHandler, LoginSwitch loginSwitch) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginServiceDelegate(authenticationManager, authTools, reportEngine, appDynamicsInstrumentation, analytics, straightThroughPaymentModel, loginResultSwitchHandler, biometricTokenManager, tokenisationManager, helixServiceExceptionHandler, loginSwitch));
  }
}
