package com.fenletra.netbank.ui.zpoonboarding.profilesuccess.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the bind and key modules of ZPOProfileSuccessViewModel; never instantiated.
 */
public final class ZPOProfileSuccessViewModel_HiltModules {
  private ZPOProfileSuccessViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model under the ViewModel type.
     */
    public abstract ViewModel binds(ZPOProfileSuccessViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true; the value is only a marker.
      return true;
    }
  }
}
