/*
 * Supplies the key-set Boolean for MobileNumberViewModel by delegating to KeyModule.provide.
 * create hands back one shared factory kept in a nested holder class, rather than a new one per
 * call.
 */
package com.fenletra.profile.ui.contactdetails;

import dagger.internal.Factory;

public final class MobileNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MobileNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MobileNumberViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is made on first use of create(), and class initialization makes that
   * thread-safe.
   */
  private static final class InstanceHolder {
    static final MobileNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MobileNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
