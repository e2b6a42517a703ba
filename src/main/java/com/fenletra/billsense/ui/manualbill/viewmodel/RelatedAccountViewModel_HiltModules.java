package com.fenletra.billsense.ui.manualbill.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the ViewModel's key and binding modules. The private constructor prevents instances.
 */
public final class RelatedAccountViewModel_HiltModules {
  private RelatedAccountViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. Only the presence of this entry matters.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete ViewModel into the ViewModel map under its class key.
     */
    public abstract ViewModel binds(RelatedAccountViewModel vm);
  }
}
