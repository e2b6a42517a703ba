package com.fenletra.partnerships.ui.viewmodel.accountdetails;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binds and key modules; the private constructor keeps it from being created.
 */
public final class ExternalPartyAccountDetailsViewModel_HiltModules {
  private ExternalPartyAccountDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ExternalPartyAccountDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // The returned value is always true and does not depend on any input.
      return true;
    }
  }
}
