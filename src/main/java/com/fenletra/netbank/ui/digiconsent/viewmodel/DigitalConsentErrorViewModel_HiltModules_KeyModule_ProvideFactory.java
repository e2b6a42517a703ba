/*
 * Supplies the boolean key-set entry from KeyModule as a Factory. create() always returns one
 * shared instance, held in a nested class so it is built on first use, and get() boxes the true
 * value from provide().
 */
package com.fenletra.netbank.ui.digiconsent.viewmodel;

import dagger.internal.Factory;

public final class DigitalConsentErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DigitalConsentErrorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DigitalConsentErrorViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DigitalConsentErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DigitalConsentErrorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
