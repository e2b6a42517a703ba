/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>. get() delegates to the static
 * provide(), which forwards to the module method, and create() returns one shared instance because
 * the factory holds no state.
 */
package com.fenletra.offershub.shoppinghub.ui.activitytab.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class ActivityTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActivityTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActivityTabViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized on its first use through create(), and only then is INSTANCE
  // built.
  private static final class InstanceHolder {
    static final ActivityTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivityTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
