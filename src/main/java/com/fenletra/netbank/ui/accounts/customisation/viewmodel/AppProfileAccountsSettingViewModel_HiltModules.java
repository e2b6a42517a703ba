package com.fenletra.netbank.ui.accounts.customisation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AppProfileAccountsSettingViewModel_HiltModules {
  private AppProfileAccountsSettingViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds the view model under the base ViewModel type so it can be looked up through the view
     * model map.
     */
    public abstract ViewModel binds(AppProfileAccountsSettingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The true value only marks this view model's key as present in the map.
     */
    public static boolean provide() {
      return true;
    }
  }
}
