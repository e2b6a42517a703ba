/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean, with get and provide both
 * delegating to KeyModule.provide.
 */
package com.fenletra.profileswitching.ui.common.deleteprofile;

import dagger.internal.Factory;

public final class DeleteProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeleteProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared instance is held in a lazily loaded holder class, because the factory has no
    // state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeleteProfileViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DeleteProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
