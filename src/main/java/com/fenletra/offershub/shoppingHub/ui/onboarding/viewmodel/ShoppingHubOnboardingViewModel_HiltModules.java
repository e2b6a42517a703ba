package com.fenletra.offershub.shoppinghub.ui.onboarding.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ShoppingHubOnboardingViewModel_HiltModules {
  private ShoppingHubOnboardingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel entry keyed by its class.
     */
    public abstract ViewModel binds(ShoppingHubOnboardingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Constant true; the key entry itself is what registers the view model.
      return true;
    }
  }
}
