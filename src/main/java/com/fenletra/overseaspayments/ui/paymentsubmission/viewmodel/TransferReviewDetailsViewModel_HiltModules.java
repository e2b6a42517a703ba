package com.fenletra.overseaspayments.ui.paymentsubmission.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Container for this view model's binding and key modules; never instantiated.
 */
public final class TransferReviewDetailsViewModel_HiltModules {
  private TransferReviewDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes this view model as a ViewModel binding.
     */
    public abstract ViewModel binds(TransferReviewDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true; the value carries no meaning beyond marking the key.
      return true;
    }
  }
}
