/*
 * Supplies KeyModule's constant true through a Factory; create returns one shared instance from a
 * lazily loaded nested holder, and get delegates to KeyModule.provide.
 */
package com.fenletra.netbank.ui.applibrary.view;

import dagger.internal.Factory;

public final class AppLibraryUpliftViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppLibraryUpliftViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppLibraryUpliftViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AppLibraryUpliftViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppLibraryUpliftViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
