/*
 * Dagger factory for SmartSavingInternalNav: create() wraps a Context provider, and each get()
 * takes a Context from it and constructs a new SmartSavingInternalNav through newInstance, with no
 * caching between calls.
 */
package com.fenletra.savings.smartsavings.ui.nav;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class SmartSavingInternalNav_Factory implements Factory<SmartSavingInternalNav> {
  private final Provider<Context> appContextProvider;

  public SmartSavingInternalNav_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SmartSavingInternalNav get() {
    return newInstance(appContextProvider.get());
  }

  public static SmartSavingInternalNav_Factory create(Provider<Context> appContextProvider) {
    return new SmartSavingInternalNav_Factory(appContextProvider);
  }

  /**
   * Static entry point that constructs directly from a given Context.
   */
  public static SmartSavingInternalNav newInstance(Context appContext) {
    return new SmartSavingInternalNav(appContext);
  }
}
