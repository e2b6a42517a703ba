package com.fenletra.netbank.feature.payments.linkedtransfer.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the modules that bind LinkedTransferViewModel; it has a private constructor and is
 * never instantiated.
 */
public final class LinkedTransferViewModel_HiltModules {
  private LinkedTransferViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a plain ViewModel binding.
     */
    public abstract ViewModel binds(LinkedTransferViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the returned value itself carries no data.
     */
    public static boolean provide() {
      return true;
    }
  }
}
