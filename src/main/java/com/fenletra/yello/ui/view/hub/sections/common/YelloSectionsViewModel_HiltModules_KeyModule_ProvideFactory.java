/*
 * Supplies KeyModule's constant true through one shared factory instance. get() boxes the value
 * returned by KeyModule.provide.
 */
package com.fenletra.yello.ui.view.hub.sections.common;

import dagger.internal.Factory;

public final class YelloSectionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YelloSectionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return YelloSectionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the shared instance until create() first touches it. JVM
   * class initialisation makes that happen once and thread-safe.
   */
  private static final class InstanceHolder {
    static final YelloSectionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YelloSectionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
