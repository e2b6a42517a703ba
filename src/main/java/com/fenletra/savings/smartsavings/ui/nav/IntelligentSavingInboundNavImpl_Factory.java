/*
 * Supplies IntelligentSavingInboundNavImpl objects to Dagger: get() asks the stored provider for a
 * Context on every call and passes it to newInstance, so each get() constructs a fresh instance
 * and nothing is cached between calls.
 */
package com.fenletra.savings.smartsavings.ui.nav;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class IntelligentSavingInboundNavImpl_Factory implements Factory<IntelligentSavingInboundNavImpl> {
  private final Provider<Context> appContextProvider;

  public IntelligentSavingInboundNavImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public IntelligentSavingInboundNavImpl get() {
    return newInstance(appContextProvider.get());
  }

  public static IntelligentSavingInboundNavImpl_Factory create(Provider<Context> appContextProvider) {
    return new IntelligentSavingInboundNavImpl_Factory(appContextProvider);
  }

  /**
   * Builds the object straight from a Context that the caller already holds, without going through
   * a provider.
   */
  public static IntelligentSavingInboundNavImpl newInstance(Context appContext) {
    return new IntelligentSavingInboundNavImpl(appContext);
  }
}
