package com.fenletra.partnerships.ui.viewmodel.linknewservice;

import androidx.lifecycle.ViewModel;

public final class ExternalPartyLinkNewServiceViewModel_HiltModules {
  private ExternalPartyLinkNewServiceViewModel_HiltModules() {
  }

  /**
   * provide always returns true; the boolean only marks this view model as present in a keyed set.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body, so this only declares that the view model is to be bound as a
     * ViewModel.
     */
    public abstract ViewModel binds(ExternalPartyLinkNewServiceViewModel vm);
  }
}
