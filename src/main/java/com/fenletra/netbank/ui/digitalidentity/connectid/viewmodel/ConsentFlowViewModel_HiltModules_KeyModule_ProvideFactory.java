/*
 * Supplies the constant true value of the KeyModule binding for ConsentFlowViewModel. create hands
 * out one shared instance held in a nested class, and get and provide both delegate to
 * KeyModule.provide.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsentFlowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // The first call triggers initialisation of the holder class, which the JVM performs exactly
  // once, even under concurrent calls.
  public static ConsentFlowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConsentFlowViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy-holder idiom: INSTANCE is built only when create first loads this class.
  private static final class InstanceHolder {
    static final ConsentFlowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsentFlowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
