package com.fenletra.homehubinlife.ui.viewmodel;

import dagger.internal.Factory;

/**
 * Supplies, as a Dagger factory, the true value that KeyModule provides for MyPropertiesViewModel,
 * boxed to Boolean.
 */
public final class MyPropertiesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyPropertiesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyPropertiesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created on the first create call, and JVM class initialization ensures this
   * happens only once.
   */
  private static final class InstanceHolder {
    static final MyPropertiesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyPropertiesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
