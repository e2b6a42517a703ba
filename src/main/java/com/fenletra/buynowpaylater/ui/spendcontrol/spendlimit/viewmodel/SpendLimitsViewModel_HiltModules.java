package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding module and the key module for SpendLimitsViewModel; the private constructor
 * stops instances.
 */
public final class SpendLimitsViewModel_HiltModules {
  private SpendLimitsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SpendLimitsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the key's presence is what counts, not the value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
