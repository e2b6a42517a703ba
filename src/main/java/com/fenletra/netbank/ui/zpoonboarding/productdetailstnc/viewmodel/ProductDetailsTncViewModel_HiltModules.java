package com.fenletra.netbank.ui.zpoonboarding.productdetailstnc.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the bind and key modules of ProductDetailsTncViewModel; never instantiated.
 */
public final class ProductDetailsTncViewModel_HiltModules {
  private ProductDetailsTncViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model under the ViewModel type.
     */
    public abstract ViewModel binds(ProductDetailsTncViewModel vm);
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
