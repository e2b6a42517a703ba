package com.fenletra.offershub.shoppinghub.ui.hub.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules that register ShoppingHubViewModel; it is never
 * instantiated.
 */
public final class ShoppingHubViewModel_HiltModules {
  private ShoppingHubViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ShoppingHubViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value is a fixed true and carries no other meaning.
     */
    public static boolean provide() {
      return true;
    }
  }
}
