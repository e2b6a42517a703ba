package com.fenletra.corporatecardfacilitymaintenance.ui.screens.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the view model's bind and key modules; the private constructor keeps it from being
 * instantiated.
 */
public final class CorporateCardFacilityMaintenanceViewModel_HiltModules {
  private CorporateCardFacilityMaintenanceViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds the concrete view model as a ViewModel so it can be looked up by its key.
     */
    public abstract ViewModel binds(CorporateCardFacilityMaintenanceViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Always true; the value only marks this view model as present in the keyed set.
     */
    public static boolean provide() {
      return true;
    }
  }
}
