package com.fenletra.netbank.ui.zpoonboarding.reviewcontactdetails.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the key and binding modules of this view model; the private constructor keeps it from
 * being instantiated.
 */
public final class ZPOReviewContactDetailsViewModel_HiltModules {
  private ZPOReviewContactDetailsViewModel_HiltModules() {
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
     * Abstract binding exposing the view model under the ViewModel type.
     */
    public abstract ViewModel binds(ZPOReviewContactDetailsViewModel viewModel);
  }
}
