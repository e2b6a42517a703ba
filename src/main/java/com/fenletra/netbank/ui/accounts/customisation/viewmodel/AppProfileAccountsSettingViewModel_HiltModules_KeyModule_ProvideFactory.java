/*
 * Factory returning the fixed true value from KeyModule.provide for the settings view model's key
 * set entry.
 */
package com.fenletra.netbank.ui.accounts.customisation.viewmodel;

import dagger.internal.Factory;

public final class AppProfileAccountsSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppProfileAccountsSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppProfileAccountsSettingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the single stateless instance when create is first used, and every
   * create call returns it.
   */
  private static final class InstanceHolder {
    static final AppProfileAccountsSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppProfileAccountsSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
