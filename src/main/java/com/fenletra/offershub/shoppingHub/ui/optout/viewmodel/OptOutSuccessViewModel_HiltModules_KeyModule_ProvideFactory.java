/*
 * Supplies the KeyModule's key-set flag through one shared factory. create returns the
 * InstanceHolder singleton, which is built on first access, and get boxes the result of
 * KeyModule.provide, which is always true.
 */
package com.fenletra.offershub.shoppinghub.ui.optout.viewmodel;

import dagger.internal.Factory;

public final class OptOutSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OptOutSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OptOutSuccessViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final OptOutSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OptOutSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
