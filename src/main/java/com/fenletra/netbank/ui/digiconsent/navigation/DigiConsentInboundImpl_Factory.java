/*
 * Builds DigiConsentInboundImpl from an Android Context: get() resolves the context provider and
 * passes the value to newInstance, which constructs a new object on every call. create() wraps the
 * provider, and newInstance takes a context supplied directly.
 */
package com.fenletra.netbank.ui.digiconsent.navigation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class DigiConsentInboundImpl_Factory implements Factory<DigiConsentInboundImpl> {
  private final Provider<Context> appContextProvider;

  public DigiConsentInboundImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DigiConsentInboundImpl get() {
    return newInstance(appContextProvider.get());
  }

  public static DigiConsentInboundImpl_Factory create(Provider<Context> appContextProvider) {
    return new DigiConsentInboundImpl_Factory(appContextProvider);
  }

  public static DigiConsentInboundImpl newInstance(Context appContext) {
    return new DigiConsentInboundImpl(appContext);
  }
}
