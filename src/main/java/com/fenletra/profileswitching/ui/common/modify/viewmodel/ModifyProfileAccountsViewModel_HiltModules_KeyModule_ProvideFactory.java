/*
 * Exposes KeyModule's constant true as a Factory<Boolean>. get() and provide() both delegate to
 * KeyModule.provide(), and create() returns a single shared instance.
 */
package com.fenletra.profileswitching.ui.common.modify.viewmodel;

import dagger.internal.Factory;

public final class ModifyProfileAccountsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ModifyProfileAccountsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ModifyProfileAccountsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded only when create() first reads INSTANCE, giving a lazily built, once-only instance
   * through class initialization.
   */
  private static final class InstanceHolder {
    static final ModifyProfileAccountsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ModifyProfileAccountsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
