package com.fenletra.investinghub.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ProductComparisonViewModel_HiltModules {
  private ProductComparisonViewModel_HiltModules() {
  }

  /**
   * Abstract, private constructor: exists only to bind ProductComparisonViewModel into the
   * ViewModel map.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProductComparisonViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the entry's existence, keyed by class name, is used.
     */
    public static boolean provide() {
      return true;
    }
  }
}
