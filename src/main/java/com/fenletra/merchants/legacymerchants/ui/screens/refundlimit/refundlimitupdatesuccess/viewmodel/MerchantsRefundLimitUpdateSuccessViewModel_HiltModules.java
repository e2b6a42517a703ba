package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitupdatesuccess.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Binding and key modules for the update success view model; it cannot be instantiated.
 */
public final class MerchantsRefundLimitUpdateSuccessViewModel_HiltModules {
  private MerchantsRefundLimitUpdateSuccessViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MerchantsRefundLimitUpdateSuccessViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the key is used only for its presence, so the value is never checked.
     */
    public static boolean provide() {
      return true;
    }
  }
}
