/*
 * Dagger factory for the Boolean value of KeyModule's map entry. get() and provide() both forward
 * to KeyModule.provide(), and create() returns one shared instance.
 */
package com.fenletra.netbank.feature.locationsecurity.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GeoLocationSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide() into a Boolean.
    return provide();
  }

  public static GeoLocationSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GeoLocationSettingsViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder class on first access, so the single INSTANCE is built when
  // create() is first called.
  private static final class InstanceHolder {
    static final GeoLocationSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeoLocationSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
