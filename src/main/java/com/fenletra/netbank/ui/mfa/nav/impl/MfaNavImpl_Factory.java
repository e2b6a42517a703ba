/*
 * Builds MfaNavImpl instances for Dagger. Each get call takes a fresh Context from the stored
 * provider and passes it to newInstance. create wraps a provider in a new factory.
 */
package com.fenletra.netbank.ui.mfa.nav.impl;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class MfaNavImpl_Factory implements Factory<MfaNavImpl> {
  private final Provider<Context> appContextProvider;

  public MfaNavImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MfaNavImpl get() {
    return newInstance(appContextProvider.get());
  }

  public static MfaNavImpl_Factory create(Provider<Context> appContextProvider) {
    return new MfaNavImpl_Factory(appContextProvider);
  }

  public static MfaNavImpl newInstance(Context appContext) {
    return new MfaNavImpl(appContext);
  }
}
