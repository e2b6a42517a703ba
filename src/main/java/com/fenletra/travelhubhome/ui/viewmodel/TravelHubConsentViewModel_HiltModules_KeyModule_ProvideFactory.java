/*
 * Exposes KeyModule.provide() as a Factory of Boolean, so the key-set entry for
 * TravelHubConsentViewModel can be supplied on demand.
 */
package com.fenletra.travelhubhome.ui.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TravelHubConsentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TravelHubConsentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so the holder class creates one shared instance on first access
    // and every caller uses it.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TravelHubConsentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TravelHubConsentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TravelHubConsentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
