package com.fenletra.netbank.ui.commsec.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for this view model's binding and key modules; private constructor blocks instantiation.
 */
public final class CommSecDomesticAssetOverviewViewModel_HiltModules {
  private CommSecDomesticAssetOverviewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the domestic asset overview view model to ViewModel.
     */
    public abstract ViewModel binds(CommSecDomesticAssetOverviewViewModel vm);
  }

  public final static class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true; only the key's presence matters, not this value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
