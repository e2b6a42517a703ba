/*
 * Builds a RegisterUseCase from a registration flag, the initialise use case, the IXUAF client, an
 * Android Context, an app coroutine scope and a FidoService. get() resolves each of these in order
 * except the client. The client is wrapped in DoubleCheck.lazy so it is created only on first use.
 * newInstance is the one place the RegisterUseCase constructor runs.
 */
package com.fenletra.netbank.mfa.fido.daon.usecase;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.netbank.mfa.fido.flag.MultiFactorAuthenticationRegistrationFlag;
import com.fenletra.netbank.mfa.fido.service.FidoService;
import com.qualevik.fido.client.sdk.IXUAF;

import kotlinx.coroutines.CoroutineScope;

public final class RegisterUseCase_Factory implements Factory<RegisterUseCase> {
  /**
   * Unlike the other use-case factories, which receive MultiFactorAuthenticationDaonSDKFlag, this
   * one receives its own MultiFactorAuthenticationRegistrationFlag.
   */
  private final Provider<MultiFactorAuthenticationRegistrationFlag> registrationEnabledProvider;

  private final Provider<InitialiseUseCase> initialiseUseCaseProvider;

  private final Provider<IXUAF> ixuafProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<FidoService> fidoServiceProvider;

  public RegisterUseCase_Factory(
      Provider<MultiFactorAuthenticationRegistrationFlag> registrationEnabledProvider,
      Provider<InitialiseUseCase> initialiseUseCaseProvider, Provider<IXUAF> ixuafProvider,
      Provider<Context> contextProvider, Provider<CoroutineScope> appScopeProvider,
      Provider<FidoService> fidoServiceProvider) {
    this.registrationEnabledProvider = registrationEnabledProvider;
    this.initialiseUseCaseProvider = initialiseUseCaseProvider;
    this.ixuafProvider = ixuafProvider;
    this.contextProvider = contextProvider;
    this.appScopeProvider = appScopeProvider;
    this.fidoServiceProvider = fidoServiceProvider;
  }

  @Override
  public RegisterUseCase get() {
    // Each DoubleCheck.lazy call makes a new Lazy, so the client held here and the one inside the
    // InitialiseUseCase resolved just before are the same object only if the IXUAF binding is
    // scoped.
    return newInstance(registrationEnabledProvider.get(), initialiseUseCaseProvider.get(), DoubleCheck.lazy(ixuafProvider), contextProvider.get(), appScopeProvider.get(), fidoServiceProvider.get());
  }

  public static RegisterUseCase_Factory create(
      Provider<MultiFactorAuthenticationRegistrationFlag> registrationEnabledProvider,
      Provider<InitialiseUseCase> initialiseUseCaseProvider, Provider<IXUAF> ixuafProvider,
      Provider<Context> contextProvider, Provider<CoroutineScope> appScopeProvider,
      Provider<FidoService> fidoServiceProvider) {
    return new RegisterUseCase_Factory(registrationEnabledProvider, initialiseUseCaseProvider, ixuafProvider, contextProvider, appScopeProvider, fidoServiceProvider);
  }

  public static RegisterUseCase newInstance(
      MultiFactorAuthenticationRegistrationFlag registrationEnabled,
      InitialiseUseCase initialiseUseCase, Lazy<IXUAF> ixuaf, Context context,
      CoroutineScope appScope, FidoService fidoService) {
    return new RegisterUseCase(registrationEnabled, initialiseUseCase, ixuaf, context, appScope, fidoService);
  }
}
