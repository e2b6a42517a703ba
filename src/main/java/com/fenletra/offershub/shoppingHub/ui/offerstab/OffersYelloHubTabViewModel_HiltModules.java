package com.fenletra.offershub.shoppinghub.ui.offerstab;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the modules that register OffersYelloHubTabViewModel; it is never instantiated.
 */
public final class OffersYelloHubTabViewModel_HiltModules {
  private OffersYelloHubTabViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OffersYelloHubTabViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value is always true and carries no further meaning.
     */
    public static boolean provide() {
      return true;
    }
  }
}
