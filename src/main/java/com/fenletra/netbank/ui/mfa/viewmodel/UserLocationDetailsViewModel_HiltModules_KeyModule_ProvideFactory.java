/*
 * Dagger factory for KeyModule's Boolean binding. get and provide both delegate to
 * KeyModule.provide, and create returns one shared instance.
 */
package com.fenletra.netbank.ui.mfa.viewmodel;

import dagger.internal.Factory;

public final class UserLocationDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserLocationDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserLocationDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder is initialized on the first create call, so INSTANCE is built lazily and only once
   * under JVM class-initialization rules.
   */
  private static final class InstanceHolder {
    static final UserLocationDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserLocationDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
