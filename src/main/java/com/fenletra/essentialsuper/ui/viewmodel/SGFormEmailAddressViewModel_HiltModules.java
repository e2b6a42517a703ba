package com.fenletra.essentialsuper.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the modules that register this view model; never instantiated.
 */
public final class SGFormEmailAddressViewModel_HiltModules {
  private SGFormEmailAddressViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the entry being present is what registers the view model.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding of the concrete type to ViewModel, with no body.
     */
    public abstract ViewModel binds(SGFormEmailAddressViewModel vm);
  }
}
