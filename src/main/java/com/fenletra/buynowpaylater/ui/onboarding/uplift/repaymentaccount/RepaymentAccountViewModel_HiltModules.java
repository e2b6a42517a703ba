package com.fenletra.buynowpaylater.ui.onboarding.uplift.repaymentaccount;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the repayment account view model's key and binding modules; it cannot be
 * instantiated.
 */
public final class RepaymentAccountViewModel_HiltModules {
  private RepaymentAccountViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value itself is not read in this file.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes RepaymentAccountViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(RepaymentAccountViewModel vm);
  }
}
