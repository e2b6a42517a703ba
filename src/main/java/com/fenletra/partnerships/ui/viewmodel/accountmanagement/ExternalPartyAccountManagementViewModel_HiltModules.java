package com.fenletra.partnerships.ui.viewmodel.accountmanagement;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules for the account management view model; never instantiated.
 */
public final class ExternalPartyAccountManagementViewModel_HiltModules {
  private ExternalPartyAccountManagementViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model as a plain ViewModel so it can sit in a map keyed by class.
     */
    public abstract ViewModel binds(ExternalPartyAccountManagementViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
