/*
 * Serves the key-set flag to Dagger. get and provide both delegate to KeyModule.provide, which
 * always returns true, and create always returns one lazily built shared factory.
 */
package com.fenletra.businessoverdraft.ui.view.detail;

import dagger.internal.Factory;

public final class BusinessOverdraftViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true is boxed into a Boolean here to fit the generic Factory interface.
    return provide();
  }

  public static BusinessOverdraftViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BusinessOverdraftViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BusinessOverdraftViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessOverdraftViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
