package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the drill-down view model's binding modules; it cannot be instantiated.
 */
public final class CategoryDrillDownViewModel_HiltModules {
  private CategoryDrillDownViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model under ViewModel so it can be looked up by its class key.
     */
    public abstract ViewModel binds(CategoryDrillDownViewModel categoryDrillDownViewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true; it only marks that a key entry exists.
      return true;
    }
  }
}
