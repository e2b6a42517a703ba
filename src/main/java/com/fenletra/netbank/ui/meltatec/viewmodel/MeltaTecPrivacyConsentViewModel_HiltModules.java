package com.fenletra.netbank.ui.meltatec.viewmodel;

import androidx.lifecycle.ViewModel;

public final class MeltaTecPrivacyConsentViewModel_HiltModules {
  private MeltaTecPrivacyConsentViewModel_HiltModules() {}

  /**
   * Declares the binding of this view model into the ViewModel map; it is never instantiated.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(MeltaTecPrivacyConsentViewModel vm);

  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Always returns true; the value marks the view model key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
