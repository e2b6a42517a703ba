/*
 * Supplies a RepaymentSelectorNav to Dagger by asking the module's provideRepaymentSelectorNav for
 * one, given the application Context read from its provider. get reads the Context provider anew
 * each time and caches nothing, so each call returns whatever the module builds then.
 */
package com.fenletra.buynowpaylater.repaymentselector.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

import com.fenletra.buynowpaylater.repaymentselector.ui.api.navigation.RepaymentSelectorNav;

public final class RepaymentSelectorNavigationModule_ProvideRepaymentSelectorNavFactory implements Factory<RepaymentSelectorNav> {
  private final RepaymentSelectorNavigationModule module;

  private final Provider<Context> appContextProvider;

  public RepaymentSelectorNavigationModule_ProvideRepaymentSelectorNavFactory(
      RepaymentSelectorNavigationModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RepaymentSelectorNav get() {
    return provideRepaymentSelectorNav(module, appContextProvider.get());
  }

  public static RepaymentSelectorNavigationModule_ProvideRepaymentSelectorNavFactory create(
      RepaymentSelectorNavigationModule module, Provider<Context> appContextProvider) {
    return new RepaymentSelectorNavigationModule_ProvideRepaymentSelectorNavFactory(module, appContextProvider);
  }

  /**
   * The module result passes through checkNotNullFromProvides, so a null from the module throws
   * here when the object is injected instead of surfacing later as a null navigator.
   */
  public static RepaymentSelectorNav provideRepaymentSelectorNav(
      RepaymentSelectorNavigationModule module, Context appContext) {
    return Preconditions.checkNotNullFromProvides(module.provideRepaymentSelectorNav(appContext));
  }
}
