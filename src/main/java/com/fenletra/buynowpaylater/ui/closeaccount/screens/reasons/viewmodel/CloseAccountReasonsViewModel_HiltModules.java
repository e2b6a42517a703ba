package com.fenletra.buynowpaylater.ui.closeaccount.screens.reasons.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Module holder for the reasons view model; not instantiable.
 */
public final class CloseAccountReasonsViewModel_HiltModules {
  private CloseAccountReasonsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the key's presence is what registers the view model.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CloseAccountReasonsViewModel vm);
  }
}
