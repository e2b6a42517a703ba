package com.fenletra.homehubinlife.ui.viewmodel;

import dagger.internal.Factory;

/**
 * A Dagger factory for the true value that KeyModule contributes for PropertyDetailViewModel; get
 * returns it boxed as a Boolean.
 */
public final class PropertyDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PropertyDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PropertyDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The shared INSTANCE is created lazily when create first runs, and class initialization
   * guarantees it is created exactly once.
   */
  private static final class InstanceHolder {
    static final PropertyDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PropertyDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
