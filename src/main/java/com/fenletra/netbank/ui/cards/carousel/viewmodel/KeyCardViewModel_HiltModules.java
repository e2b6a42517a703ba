package com.fenletra.netbank.ui.cards.carousel.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for KeyCardViewModel binding modules; the private constructor blocks instantiation.
 */
public final class KeyCardViewModel_HiltModules {
  private KeyCardViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds KeyCardViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(KeyCardViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
