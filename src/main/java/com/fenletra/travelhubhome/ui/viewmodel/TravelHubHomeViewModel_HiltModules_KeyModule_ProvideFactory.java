/*
 * Wraps KeyModule.provide() in a Factory of Boolean so the key-set entry for
 * TravelHubHomeViewModel can be obtained through the factory interface.
 */
package com.fenletra.travelhubhome.ui.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TravelHubHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TravelHubHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so a single instance created lazily by the holder class is reused
    // by all callers.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TravelHubHomeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TravelHubHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TravelHubHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
