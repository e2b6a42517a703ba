/*
 * Supplies KeyModule's constant true to Dagger as a Boolean, delegating to KeyModule.provide() on
 * every get().
 */
package com.fenletra.corporatecardfacilitymaintenance.ui.screens.viewmodel;

import dagger.internal.Factory;

public final class CorporateCardFacilityMaintenanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CorporateCardFacilityMaintenanceViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory has no state, so create() returns one shared instance, built when InstanceHolder
    // is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CorporateCardFacilityMaintenanceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CorporateCardFacilityMaintenanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CorporateCardFacilityMaintenanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
