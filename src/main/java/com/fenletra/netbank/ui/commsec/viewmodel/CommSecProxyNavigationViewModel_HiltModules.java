package com.fenletra.netbank.ui.commsec.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Binding and key modules for CommSecProxyNavigationViewModel; not instantiable.
 */
public final class CommSecProxyNavigationViewModel_HiltModules {
  private CommSecProxyNavigationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the view model under the ViewModel type for keyed lookup.
     */
    public abstract ViewModel binds(CommSecProxyNavigationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true; serves only as a presence marker for the key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
