package com.fenletra.netbank.ui.zpoonboarding.reviewpersonaldetails.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the key and binding modules of this view model; the private constructor blocks
 * instances.
 */
public final class ZPOReviewPersonalDetailsViewModel_HiltModules {
  private ZPOReviewPersonalDetailsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value only marks the key as present.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding exposing this view model under the ViewModel type.
     */
    public abstract ViewModel binds(ZPOReviewPersonalDetailsViewModel viewModel);
  }
}
