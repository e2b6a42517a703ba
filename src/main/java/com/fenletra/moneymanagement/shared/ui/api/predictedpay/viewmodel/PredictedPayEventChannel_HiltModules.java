package com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel;

import androidx.lifecycle.ViewModel;

public final class PredictedPayEventChannel_HiltModules {
  private PredictedPayEventChannel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the channel itself as a ViewModel, unlike the banner, which binds a factory.
     */
    public abstract ViewModel binds(PredictedPayEventChannel factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the key's presence matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
