/*
 * Exposes KeyModule.provide as a Factory of Boolean. create always returns one shared instance
 * held in InstanceHolder, which the JVM initialises on first access, and get delegates to the
 * static provide.
 */
package com.fenletra.netbank.ui.instalmentfinance.applink;

import dagger.internal.Factory;

public final class InstalmentFinanceAppLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InstalmentFinanceAppLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InstalmentFinanceAppLinkViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final InstalmentFinanceAppLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstalmentFinanceAppLinkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
