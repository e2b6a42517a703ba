package com.fenletra.netbank.ui.zpoonboarding.productdetails.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the bind and key modules of ProductDetailsViewModel; never instantiated.
 */
public final class ProductDetailsViewModel_HiltModules {
  private ProductDetailsViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model under the ViewModel type.
     */
    public abstract ViewModel binds(ProductDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true; the value is only a marker.
      return true;
    }
  }
}
