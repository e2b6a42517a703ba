package com.fenletra.businesscashflow.ui.period.categories;

import androidx.lifecycle.ViewModel;

public final class BusinessCashFlowCategoryDrillDownViewModel_HiltModules {
  private BusinessCashFlowCategoryDrillDownViewModel_HiltModules() {
  }

  /**
   * Binds the concrete view model as a ViewModel so it can be looked up in the view model map.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BusinessCashFlowCategoryDrillDownViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is a constant marker; what matters is that an entry exists under this view model's
     * key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
