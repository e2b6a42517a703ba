/*
 * Builds a DaonFIDOProvider for Dagger from eight providers: the SDK flag, the register, reset,
 * authentication and decline use cases, the registration model, the authentication manager and an
 * app coroutine scope. The constructor and create only store the providers, and nothing is
 * resolved until get() runs. get() then resolves every provider in order and hands the values to
 * newInstance. newInstance is the single place the DaonFIDOProvider constructor is called, so
 * manual wiring or tests can build one without any providers.
 */
package com.fenletra.netbank.mfa.fido.daon;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.business.authentication.RegistrationModel;
import com.fenletra.netbank.mfa.fido.daon.usecase.AuthenticationUseCase;
import com.fenletra.netbank.mfa.fido.daon.usecase.DeclineUseCase;
import com.fenletra.netbank.mfa.fido.daon.usecase.RegisterUseCase;
import com.fenletra.netbank.mfa.fido.daon.usecase.ResetUseCase;
import com.fenletra.netbank.mfa.fido.flag.MultiFactorAuthenticationDaonSDKFlag;

import kotlinx.coroutines.CoroutineScope;

/**
 * Implements Dagger's Factory, so the graph calls get() each time a DaonFIDOProvider is needed;
 * reuse of a single instance can only come from scoping applied outside this class.
 */
public final class DaonFIDOProvider_Factory implements Factory<DaonFIDOProvider> {
  /**
   * Each dependency is kept as a Provider rather than a value so that resolution waits until
   * get(); the fields follow the same order as the constructor and newInstance parameters.
   */
  private final Provider<MultiFactorAuthenticationDaonSDKFlag> sdkEnabledProvider;

  private final Provider<RegisterUseCase> registerUseCaseProvider;

  private final Provider<ResetUseCase> resetUseCaseProvider;

  private final Provider<AuthenticationUseCase> authenticationUseCaseProvider;

  private final Provider<DeclineUseCase> declineUseCaseProvider;

  private final Provider<RegistrationModel> registrationModelProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  public DaonFIDOProvider_Factory(
      Provider<MultiFactorAuthenticationDaonSDKFlag> sdkEnabledProvider,
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<ResetUseCase> resetUseCaseProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<DeclineUseCase> declineUseCaseProvider,
      Provider<RegistrationModel> registrationModelProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.sdkEnabledProvider = sdkEnabledProvider;
    this.registerUseCaseProvider = registerUseCaseProvider;
    this.resetUseCaseProvider = resetUseCaseProvider;
    this.authenticationUseCaseProvider = authenticationUseCaseProvider;
    this.declineUseCaseProvider = declineUseCaseProvider;
    this.registrationModelProvider = registrationModelProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public DaonFIDOProvider get() {
    // Arguments are evaluated left to right, so the flag is resolved first and the scope last.
    // Unlike the use-case factories, nothing here is wrapped in DoubleCheck.lazy, so all four use
    // cases and their own dependency graphs are built before the provider exists.
    return newInstance(sdkEnabledProvider.get(), registerUseCaseProvider.get(), resetUseCaseProvider.get(), authenticationUseCaseProvider.get(), declineUseCaseProvider.get(), registrationModelProvider.get(), authenticationManagerProvider.get(), appScopeProvider.get());
  }

  public static DaonFIDOProvider_Factory create(
      Provider<MultiFactorAuthenticationDaonSDKFlag> sdkEnabledProvider,
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<ResetUseCase> resetUseCaseProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<DeclineUseCase> declineUseCaseProvider,
      Provider<RegistrationModel> registrationModelProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<CoroutineScope> appScopeProvider) {
    // The component uses this static entry point instead of the constructor; it wraps the same
    // eight providers without resolving any of them.
    return new DaonFIDOProvider_Factory(sdkEnabledProvider, registerUseCaseProvider, resetUseCaseProvider, authenticationUseCaseProvider, declineUseCaseProvider, registrationModelProvider, authenticationManagerProvider, appScopeProvider);
  }

  public static DaonFIDOProvider newInstance(MultiFactorAuthenticationDaonSDKFlag sdkEnabled,
      RegisterUseCase registerUseCase, ResetUseCase resetUseCase,
      AuthenticationUseCase authenticationUseCase, DeclineUseCase declineUseCase,
      RegistrationModel registrationModel, AuthenticationManager authenticationManager,
      CoroutineScope appScope) {
    return new DaonFIDOProvider(sdkEnabled, registerUseCase, resetUseCase, authenticationUseCase, declineUseCase, registrationModel, authenticationManager, appScope);
  }
}
