/*
 * Supplies KeyModule's boolean key-set entry. get() and the static provide() both delegate to
 * KeyModule.provide(). create() returns one shared instance held in a nested class.
 */
package com.fenletra.offershub.shoppinghub.ui.settings.cashbacksettings.viewmodel;

import dagger.internal.Factory;

public final class CashBackSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CashBackSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CashBackSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder only on the first create() call and only once, so every caller
   * receives the same factory.
   */
  private static final class InstanceHolder {
    static final CashBackSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashBackSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
