/*
 * Supplies the key-set Boolean for LegalNameViewModel by delegating to KeyModule.provide. create
 * returns one shared factory held in a nested class, so no new object is made per call.
 */
package com.fenletra.profile.ui.contactdetails;

import dagger.internal.Factory;

public final class LegalNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LegalNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LegalNameViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when create() first touches this class, with thread safety
   * from class initialization.
   */
  private static final class InstanceHolder {
    static final LegalNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LegalNameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
