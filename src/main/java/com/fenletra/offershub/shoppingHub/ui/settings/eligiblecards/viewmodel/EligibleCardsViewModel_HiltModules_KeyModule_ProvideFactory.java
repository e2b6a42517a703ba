/*
 * Supplies KeyModule's presence flag to Dagger through one stateless shared factory. create
 * returns that shared instance, and both get and provide delegate to KeyModule.provide, so every
 * call yields true.
 */
package com.fenletra.offershub.shoppinghub.ui.settings.eligiblecards.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EligibleCardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EligibleCardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EligibleCardsViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the shared instance is built on the first create call, and class initialization
  // makes that thread-safe.
  private static final class InstanceHolder {
    static final EligibleCardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EligibleCardsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
