/*
 * Supplies the Boolean key-set entry for NotificationPreferenceViewModel by calling the key
 * module's provide method, using a single shared factory instance. The instance get method and the
 * static provide return the same value.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

import dagger.internal.Factory;

public final class NotificationPreferenceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationPreferenceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return NotificationPreferenceViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationPreferenceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created lazily, on the first access to the holder class.
   */
  private static final class InstanceHolder {
    static final NotificationPreferenceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationPreferenceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
