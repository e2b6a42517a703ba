/*
 * Exposes KeyModule's provide() result to Dagger as a stateless Factory<Boolean>, with create()
 * returning one instance shared by all callers.
 */
package com.fenletra.essentialsuper.ui.viewmodel;

import dagger.internal.Factory;

public final class EssentialSuperViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true, because Factory is typed on Boolean.
    return provide();
  }

  public static EssentialSuperViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EssentialSuperViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, and JVM class initialization runs that exactly
     * once.
     */
    static final EssentialSuperViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EssentialSuperViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
