/*
 * Exposes KeyModule's marker as a Factory<Boolean>; both get() and provide() delegate to
 * KeyModule.provide() and so return true.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.ineligible;

import dagger.internal.Factory;

public final class IneligibleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IneligibleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IneligibleViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the single stateless factory is built the first time create() reads it.
   */
  private static final class InstanceHolder {
    static final IneligibleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IneligibleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
