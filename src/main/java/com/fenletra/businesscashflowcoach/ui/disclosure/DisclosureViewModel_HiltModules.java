package com.fenletra.businesscashflowcoach.ui.disclosure;

import androidx.lifecycle.ViewModel;

/**
 * Groups the binding and key modules for DisclosureViewModel; not meant to be instantiated.
 */
public final class DisclosureViewModel_HiltModules {
  private DisclosureViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DisclosureViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; only the presence of the entry matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
