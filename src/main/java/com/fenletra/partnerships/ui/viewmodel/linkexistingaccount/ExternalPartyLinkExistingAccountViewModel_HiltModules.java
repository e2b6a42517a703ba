package com.fenletra.partnerships.ui.viewmodel.linkexistingaccount;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules for the link existing account view model; never instantiated.
 */
public final class ExternalPartyLinkExistingAccountViewModel_HiltModules {
  private ExternalPartyLinkExistingAccountViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model as a plain ViewModel for the class-keyed map.
     */
    public abstract ViewModel binds(ExternalPartyLinkExistingAccountViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
