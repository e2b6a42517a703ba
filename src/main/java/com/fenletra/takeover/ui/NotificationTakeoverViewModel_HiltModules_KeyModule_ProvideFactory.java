/*
 * Exposes KeyModule's constant provision as a Dagger factory. create returns one lazily held
 * shared instance, and both get and provide forward to KeyModule.provide, with get boxing the true
 * result.
 */
package com.fenletra.takeover.ui;

import dagger.internal.Factory;

public final class NotificationTakeoverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationTakeoverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationTakeoverViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final NotificationTakeoverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationTakeoverViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
