package com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel;

public final class PredictedPayBannerViewModel_HiltModules {
  private PredictedPayBannerViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the assisted factory, typed as Object, under the view model's key.
     */
    public abstract Object bind(PredictedPayBannerViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the key's presence alone marks the class as having a view model binding.
     */
    public static boolean provide() {
      return true;
    }
  }
}
