/*
 * Builds an AuthenticationUseCase from the SDK flag, the initialise and register use cases, the
 * SDK client, a FidoService, an Android Context and an app coroutine scope. get() resolves all of
 * these eagerly except the IXUAF client. That client is wrapped in DoubleCheck.lazy, so it is only
 * requested when the use case first calls get() on it. newInstance is the one place the
 * constructor runs.
 */
package com.fenletra.netbank.mfa.fido.daon.usecase;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.netbank.mfa.fido.flag.MultiFactorAuthenticationDaonSDKFlag;
import com.fenletra.netbank.mfa.fido.service.FidoService;
import com.qualevik.fido.client.sdk.IXUAF;

import kotlinx.coroutines.CoroutineScope;

public final class AuthenticationUseCase_Factory implements Factory<AuthenticationUseCase> {
  private final Provider<MultiFactorAuthenticationDaonSDKFlag> sdkEnabledProvider;

  private final Provider<InitialiseUseCase> initialiseUseCaseProvider;

  private final Provider<RegisterUseCase> registerUseCaseProvider;

  /**
   * Held as a raw Provider here and turned into a Lazy only inside get(), so each new use case
   * gets its own Lazy wrapper around this provider.
   */
  private final Provider<IXUAF> ixuafProvider;

  private final Provider<FidoService> fidoServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  public AuthenticationUseCase_Factory(
      Provider<MultiFactorAuthenticationDaonSDKFlag> sdkEnabledProvider,
      Provider<InitialiseUseCase> initialiseUseCaseProvider,
      Provider<RegisterUseCase> registerUseCaseProvider, Provider<IXUAF> ixuafProvider,
      Provider<FidoService> fidoServiceProvider, Provider<Context> contextProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.sdkEnabledProvider = sdkEnabledProvider;
    this.initialiseUseCaseProvider = initialiseUseCaseProvider;
    this.registerUseCaseProvider = registerUseCaseProvider;
    this.ixuafProvider = ixuafProvider;
    this.fidoServiceProvider = fidoServiceProvider;
    this.contextProvider = contextProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public AuthenticationUseCase get() {
    // DoubleCheck.lazy calls ixuafProvider.get() at most once per Lazy, on first use, and caches
    // the value under a lock. Resolving InitialiseUseCase and RegisterUseCase here builds their
    // own dependency graphs before this use case exists.
    return newInstance(sdkEnabledProvider.get(), initialiseUseCaseProvider.get(), registerUseCaseProvider.get(), DoubleCheck.lazy(ixuafProvider), fidoServiceProvider.get(), contextProvider.get(), appScopeProvider.get());
  }

  public static AuthenticationUseCase_Factory create(
      Provider<MultiFactorAuthenticationDaonSDKFlag> sdkEnabledProvider,
      Provider<InitialiseUseCase> initialiseUseCaseProvider,
      Provider<RegisterUseCase> registerUseCaseProvider, Provider<IXUAF> ixuafProvider,
      Provider<FidoService> fidoServiceProvider, Provider<Context> contextProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new AuthenticationUseCase_Factory(sdkEnabledProvider, initialiseUseCaseProvider, registerUseCaseProvider, ixuafProvider, fidoServiceProvider, contextProvider, appScopeProvider);
  }

  /**
   * Takes Lazy<IXUAF> rather than IXUAF, so callers building by hand must supply the wrapper
   * themselves, for example with DoubleCheck.lazy.
   */
  public static AuthenticationUseCase newInstance(
      MultiFactorAuthenticationDaonSDKFlag sdkEnabled, InitialiseUseCase initialiseUseCase,
      RegisterUseCase registerUseCase, Lazy<IXUAF> ixuaf, FidoService fidoService,
      Context context, CoroutineScope appScope) {
    return new AuthenticationUseCase(sdkEnabled, initialiseUseCase, registerUseCase, ixuaf, fidoService, context, appScope);
  }
}
