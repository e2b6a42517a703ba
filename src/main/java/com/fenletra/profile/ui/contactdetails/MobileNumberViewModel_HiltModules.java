package com.fenletra.profile.ui.contactdetails;

import androidx.lifecycle.ViewModel;

public final class MobileNumberViewModel_HiltModules {
  private MobileNumberViewModel_HiltModules() {
  }

  /**
   * Binds the view model under the ViewModel type so that it can be looked up by its class key.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MobileNumberViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value itself carries nothing, the binding only marks the key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
