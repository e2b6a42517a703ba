package com.fenletra.businesscashflow.ui.period.recategorisation;

import androidx.lifecycle.ViewModel;

public final class BusinessCashFlowRecategorisationViewModel_HiltModules {
  private BusinessCashFlowRecategorisationViewModel_HiltModules() {}

  /**
   * Binds the view model under the ViewModel type so it can be looked up by class key.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(BusinessCashFlowRecategorisationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The returned value is a presence marker only; it is always true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
