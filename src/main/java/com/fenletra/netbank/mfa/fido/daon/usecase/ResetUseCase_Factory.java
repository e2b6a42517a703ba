/*
 * Builds a ResetUseCase from the SDK flag, the initialise use case and the IXUAF client. get()
 * resolves the flag and the initialise use case at once and wraps the client in DoubleCheck.lazy,
 * so the client is requested only on first use.
 */
package com.fenletra.netbank.mfa.fido.daon.usecase;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.mfa.fido.flag.MultiFactorAuthenticationDaonSDKFlag;
import com.qualevik.fido.client.sdk.IXUAF;

public final class ResetUseCase_Factory implements Factory<ResetUseCase> {
  private final Provider<MultiFactorAuthenticationDaonSDKFlag> sdkEnabledProvider;

  private final Provider<InitialiseUseCase> initialiseUseCaseProvider;

  private final Provider<IXUAF> ixuafProvider;

  public ResetUseCase_Factory(Provider<MultiFactorAuthenticationDaonSDKFlag> sdkEnabledProvider,
      Provider<InitialiseUseCase> initialiseUseCaseProvider, Provider<IXUAF> ixuafProvider) {
    this.sdkEnabledProvider = sdkEnabledProvider;
    this.initialiseUseCaseProvider = initialiseUseCaseProvider;
    this.ixuafProvider = ixuafProvider;
  }

  @Override
  public ResetUseCase get() {
    // The initialise use case is resolved before the lazy wrapper is made, so building a
    // ResetUseCase first builds InitialiseUseCase and its own dependencies.
    return newInstance(sdkEnabledProvider.get(), initialiseUseCaseProvider.get(), DoubleCheck.lazy(ixuafProvider));
  }

  public static ResetUseCase_Factory create(
      Provider<MultiFactorAuthenticationDaonSDKFlag> sdkEnabledProvider,
      Provider<InitialiseUseCase> initialiseUseCaseProvider, Provider<IXUAF> ixuafProvider) {
    return new ResetUseCase_Factory(sdkEnabledProvider, initialiseUseCaseProvider, ixuafProvider);
  }

  /**
   * Takes the client as Lazy<IXUAF>, so manual callers must supply the wrapper themselves.
   */
  public static ResetUseCase newInstance(MultiFactorAuthenticationDaonSDKFlag sdkEnabled,
      InitialiseUseCase initialiseUseCase, Lazy<IXUAF> ixuaf) {
    return new ResetUseCase(sdkEnabled, initialiseUseCase, ixuaf);
  }
}
