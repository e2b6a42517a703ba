package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding of this view model into the view model map and its key entry.
 */
public final class SpendControlErrorViewModel_HiltModules {
  private SpendControlErrorViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body: it only declares that this view model is exposed as a ViewModel.
     */
    public abstract ViewModel binds(SpendControlErrorViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // The value itself carries no data; the entry's key is what marks this view model as
      // present.
      return Boolean.TRUE;
    }
  }
}
