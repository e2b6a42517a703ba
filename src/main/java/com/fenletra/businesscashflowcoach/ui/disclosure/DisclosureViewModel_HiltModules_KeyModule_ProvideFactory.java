/*
 * Supplies the key-set Boolean for DisclosureViewModel. get delegates to provide, which returns
 * KeyModule.provide's constant true. create always returns one shared instance, which the holder
 * class creates lazily on first use.
 */
package com.fenletra.businesscashflowcoach.ui.disclosure;

import dagger.internal.Factory;

public final class DisclosureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DisclosureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DisclosureViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DisclosureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DisclosureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
