/*
 * Supplies the KeyModule's boolean key-set entry for ChangeCategoryViewModel through a single
 * shared factory instance, whose get() always returns true.
 */
package com.fenletra.recategorisation.ui.viewmodels;

import dagger.internal.Factory;

public final class ChangeCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChangeCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class defers creating the single instance until create() first runs, relying on
    // class initialization for thread safety.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChangeCategoryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ChangeCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
