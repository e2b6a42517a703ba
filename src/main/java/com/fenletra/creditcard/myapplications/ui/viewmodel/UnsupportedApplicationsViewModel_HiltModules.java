package com.fenletra.creditcard.myapplications.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the modules; the private constructor prevents instances.
 */
public final class UnsupportedApplicationsViewModel_HiltModules {
  private UnsupportedApplicationsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model under the ViewModel type so it can be looked up by its class
     * key.
     */
    public abstract ViewModel binds(UnsupportedApplicationsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
