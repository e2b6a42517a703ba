package com.fenletra.netbank.ui.payments.namecheck.viewmodel;

import androidx.lifecycle.ViewModel;

public final class NameCheckViewModel_HiltModules {
  private NameCheckViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds NameCheckViewModel into the multibound set of ViewModels.
     */
    public abstract ViewModel binds(NameCheckViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value returned is unimportant; this entry only marks NameCheckViewModel as a keyed view
     * model.
     */
    public static boolean provide() {
      return true;
    }
  }
}
