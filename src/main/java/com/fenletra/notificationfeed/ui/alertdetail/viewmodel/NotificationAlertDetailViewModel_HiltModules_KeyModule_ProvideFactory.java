/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. get() boxes the constant true, and create()
 * returns one shared instance kept in a holder class.
 */
package com.fenletra.notificationfeed.ui.alertdetail.viewmodel;

import dagger.internal.Factory;

public final class NotificationAlertDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationAlertDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationAlertDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialisation creates INSTANCE on the first create() call, only once, even across
   * threads.
   */
  private static final class InstanceHolder {
    static final NotificationAlertDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationAlertDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
