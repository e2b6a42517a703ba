/*
 * Exposes KeyModule.provide as a stateless Dagger factory. Every create returns the same instance,
 * and get returns a boxed true.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel;

import dagger.internal.Factory;

public final class NominateContactFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NominateContactFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NominateContactFormViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder is initialised on the first create call, so the shared factory is created lazily
   * and never more than once.
   */
  private static final class InstanceHolder {
    static final NominateContactFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NominateContactFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
