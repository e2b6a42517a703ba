package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two binding modules of the container view model; the private constructor keeps it
 * from being instantiated.
 */
public final class CategoryDrillDownContainerViewModel_HiltModules {
  private CategoryDrillDownContainerViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model under the ViewModel type so it can be looked up by its class
     * key.
     */
    public abstract ViewModel binds(CategoryDrillDownContainerViewModel categoryDrillDownContainerViewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // The value is always true; it only marks that this view model has a key entry.
      return true;
    }
  }
}
