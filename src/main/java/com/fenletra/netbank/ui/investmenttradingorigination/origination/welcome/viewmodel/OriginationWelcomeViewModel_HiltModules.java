package com.fenletra.netbank.ui.investmenttradingorigination.origination.welcome.viewmodel;

import androidx.lifecycle.ViewModel;

public final class OriginationWelcomeViewModel_HiltModules {
  private OriginationWelcomeViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value itself is unused; the entry only marks this view model as present in the key set.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as ViewModel so it can be collected by key.
     */
    public abstract ViewModel binds(OriginationWelcomeViewModel vm);
  }
}
