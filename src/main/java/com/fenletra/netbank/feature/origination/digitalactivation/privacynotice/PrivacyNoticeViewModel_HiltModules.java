package com.fenletra.netbank.feature.origination.digitalactivation.privacynotice;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules that register PrivacyNoticeViewModel with Hilt's view model
 * map.
 */
public final class PrivacyNoticeViewModel_HiltModules {
  private PrivacyNoticeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PrivacyNoticeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Returns true for every call.
      return true;
    }
  }
}
