package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimit;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules of MerchantsRefundLimitViewModel; the private constructor
 * blocks instances.
 */
public final class MerchantsRefundLimitViewModel_HiltModules {
  private MerchantsRefundLimitViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MerchantsRefundLimitViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the presence of this key matters, not its value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
