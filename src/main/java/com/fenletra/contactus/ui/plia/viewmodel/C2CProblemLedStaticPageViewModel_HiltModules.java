package com.fenletra.contactus.ui.plia.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two Hilt modules that register C2CProblemLedStaticPageViewModel in the view model
 * map; not instantiable.
 */
public final class C2CProblemLedStaticPageViewModel_HiltModules {
  private C2CProblemLedStaticPageViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel so it can be looked up by its class key.
     */
    public abstract ViewModel binds(C2CProblemLedStaticPageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value only marks the class as present in the key set.
     */
    public static boolean provide() {
      return true;
    }
  }
}
