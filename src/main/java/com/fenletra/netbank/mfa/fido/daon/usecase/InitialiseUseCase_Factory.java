/*
 * Builds an InitialiseUseCase from the SDK flag, the IXUAF client, an Android Context and a
 * licence string. On get(), the flag, context and string are resolved at once. The client is
 * wrapped in DoubleCheck.lazy and is only created when the use case first asks for it.
 */
package com.fenletra.netbank.mfa.fido.daon.usecase;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.netbank.mfa.fido.flag.MultiFactorAuthenticationDaonSDKFlag;
import com.qualevik.fido.client.sdk.IXUAF;

public final class InitialiseUseCase_Factory implements Factory<InitialiseUseCase> {
  private final Provider<MultiFactorAuthenticationDaonSDKFlag> sdkEnabledProvider;

  private final Provider<IXUAF> ixuafProvider;

  private final Provider<Context> contextProvider;

  /**
   * The licence text is passed through unchanged to the use case; this factory neither reads it
   * nor checks it.
   */
  private final Provider<String> licenceStringProvider;

  public InitialiseUseCase_Factory(
      Provider<MultiFactorAuthenticationDaonSDKFlag> sdkEnabledProvider,
      Provider<IXUAF> ixuafProvider, Provider<Context> contextProvider,
      Provider<String> licenceStringProvider) {
    this.sdkEnabledProvider = sdkEnabledProvider;
    this.ixuafProvider = ixuafProvider;
    this.contextProvider = contextProvider;
    this.licenceStringProvider = licenceStringProvider;
  }

  @Override
  public InitialiseUseCase get() {
    // Because the client is lazy but the licence is not, the licence string already exists before
    // any use of the client, and the client's provider is not called here.
    return newInstance(sdkEnabledProvider.get(), DoubleCheck.lazy(ixuafProvider), contextProvider.get(), licenceStringProvider.get());
  }

  public static InitialiseUseCase_Factory create(
      Provider<MultiFactorAuthenticationDaonSDKFlag> sdkEnabledProvider,
      Provider<IXUAF> ixuafProvider, Provider<Context> contextProvider,
      Provider<String> licenceStringProvider) {
    return new InitialiseUseCase_Factory(sdkEnabledProvider, ixuafProvider, contextProvider, licenceStringProvider);
  }

  public static InitialiseUseCase newInstance(MultiFactorAuthenticationDaonSDKFlag sdkEnabled,
      Lazy<IXUAF> ixuaf, Context context, String licenceString) {
    return new InitialiseUseCase(sdkEnabled, ixuaf, context, licenceString);
  }
}
