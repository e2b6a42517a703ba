package com.fenletra.netbank.ui.instalmentfinance.applink;

import androidx.lifecycle.ViewModel;

public final class InstalmentFinanceAppLinkViewModel_HiltModules {
  private InstalmentFinanceAppLinkViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds the view model into the ViewModel map keyed by its class name.
     */
    public abstract ViewModel binds(InstalmentFinanceAppLinkViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The boolean value is not used; only the key registered for this class matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
