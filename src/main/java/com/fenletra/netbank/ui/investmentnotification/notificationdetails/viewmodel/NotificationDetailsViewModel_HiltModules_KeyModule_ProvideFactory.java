/*
 * Exposes KeyModule's true flag for NotificationDetailsViewModel as a Factory<Boolean>. create()
 * returns one shared instance held in InstanceHolder. get() boxes the result of provide(), which
 * forwards to KeyModule.provide().
 */
package com.fenletra.netbank.ui.investmentnotification.notificationdetails.viewmodel;

import dagger.internal.Factory;

public final class NotificationDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder is initialised on first access, so INSTANCE is created only when create() is
   * first called.
   */
  private static final class InstanceHolder {
    static final NotificationDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
