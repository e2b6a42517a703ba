package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.viewmodel;

import androidx.lifecycle.ViewModel;

public final class SpendControlInfoViewModel_HiltModules {
  private SpendControlInfoViewModel_HiltModules() {
  }

  /**
   * Binds the view model under the ViewModel type so it can be looked up through that supertype.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SpendControlInfoViewModel vm);
  }

  /**
   * The true it returns marks the view model's class key as present; the value itself carries
   * nothing else.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
