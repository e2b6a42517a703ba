package com.fenletra.netbank.ui.zpoonboarding.contactdetails.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ZPOContactDetailsViewModel_HiltModules {
  private ZPOContactDetailsViewModel_HiltModules() {
  }

  /**
   * Binds ZPOContactDetailsViewModel as a ViewModel; never instantiated.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ZPOContactDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the returned value itself carries no data.
     */
    public static boolean provide() {
      return true;
    }
  }
}
