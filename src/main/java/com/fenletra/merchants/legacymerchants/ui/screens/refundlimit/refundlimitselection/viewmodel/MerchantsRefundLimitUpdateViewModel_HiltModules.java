package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitselection.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Binding and key modules for MerchantsRefundLimitUpdateViewModel; it cannot be instantiated.
 */
public final class MerchantsRefundLimitUpdateViewModel_HiltModules {
  private MerchantsRefundLimitUpdateViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MerchantsRefundLimitUpdateViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the key's presence is used.
     */
    public static boolean provide() {
      return true;
    }
  }
}
