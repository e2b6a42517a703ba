/*
 * Gives the graph KeyModule's boolean through a single shared factory instance. Both get and
 * provide delegate to KeyModule.provide, which always returns true, boxed on the get path.
 */
package com.fenletra.profileswitching.ui.onboarding.viewmodel.selectprofilename;

import dagger.internal.Factory;

public final class SelectProfileNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectProfileNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectProfileNameViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on the first create call only, yielding a lazily built,
   * thread-safe singleton without explicit locking.
   */
  private static final class InstanceHolder {
    static final SelectProfileNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectProfileNameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
