package com.fenletra.netbank.ui.accounts.customisation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AppProfileAccountsUpdateViewModel_HiltModules {
  private AppProfileAccountsUpdateViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Exposes the view model as a ViewModel so it can be found in the view model map by its key.
     */
    public abstract ViewModel binds(AppProfileAccountsUpdateViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      // The value is always true and only marks the key as present.
      return true;
    }
  }
}
