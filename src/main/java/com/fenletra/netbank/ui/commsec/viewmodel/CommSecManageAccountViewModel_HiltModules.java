package com.fenletra.netbank.ui.commsec.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; the private constructor prevents instances.
 */
public final class CommSecManageAccountViewModel_HiltModules {
  private CommSecManageAccountViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the manage account view model to ViewModel.
     */
    public abstract ViewModel binds(CommSecManageAccountViewModel vm);
  }

  public final static class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true; the key's presence is what is used.
     */
    public static boolean provide() {
      return true;
    }
  }
}
