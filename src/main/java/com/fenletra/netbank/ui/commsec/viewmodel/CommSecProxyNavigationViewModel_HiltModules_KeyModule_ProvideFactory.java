/*
 * Supplies KeyModule's boolean to Dagger through a single shared factory. create() returns the
 * holder's instance, and get() boxes the always-true value from KeyModule.provide().
 */
package com.fenletra.netbank.ui.commsec.viewmodel;

import dagger.internal.Factory;

public final class CommSecProxyNavigationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommSecProxyNavigationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so the instance is built lazily and only
    // once. JVM class initialization makes that creation race-free.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommSecProxyNavigationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CommSecProxyNavigationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommSecProxyNavigationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
