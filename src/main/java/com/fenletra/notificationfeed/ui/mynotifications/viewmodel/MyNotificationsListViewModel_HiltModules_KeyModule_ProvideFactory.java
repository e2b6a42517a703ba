/*
 * Dagger factory for KeyModule's key-set entry, shared as a single instance and always yielding
 * true.
 */
package com.fenletra.notificationfeed.ui.mynotifications.viewmodel;

import dagger.internal.Factory;

public final class MyNotificationsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyNotificationsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's single instance. The nested holder class is loaded only on the first
    // create() call, so the instance is built lazily, once, and without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyNotificationsListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MyNotificationsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyNotificationsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
