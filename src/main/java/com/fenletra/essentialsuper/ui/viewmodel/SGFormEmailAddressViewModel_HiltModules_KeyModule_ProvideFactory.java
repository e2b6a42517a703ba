/*
 * Exposes KeyModule's provide() result to Dagger as a stateless Factory<Boolean>, and create()
 * hands every caller the same single instance.
 */
package com.fenletra.essentialsuper.ui.viewmodel;

import dagger.internal.Factory;

public final class SGFormEmailAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true, because Factory is typed on Boolean.
    return provide();
  }

  public static SGFormEmailAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SGFormEmailAddressViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built on the first touch of InstanceHolder, and JVM class initialization ensures this
     * happens a single time.
     */
    static final SGFormEmailAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SGFormEmailAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
