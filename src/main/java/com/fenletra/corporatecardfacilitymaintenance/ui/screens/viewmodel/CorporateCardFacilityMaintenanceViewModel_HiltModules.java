/*
 * Registers CorporateCardFacilityMaintenanceViewModel with Hilt through two Dagger modules.
 * BindsModule, installed in ViewModelComponent, puts the view model into the ViewModel map keyed
 * by its class. KeyModule, installed in ActivityRetainedComponent, adds the same class key to the
 * key set, marking the class as an injectable view model.
 */
package com.fenletra.corporatecardfacilitymaintenance.ui.screens.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CorporateCardFacilityMaintenanceViewModel_HiltModules {
  private CorporateCardFacilityMaintenanceViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(CorporateCardFacilityMaintenanceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CorporateCardFacilityMaintenanceViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The value true carries no information of its own; only the presence of the class key in the
     * set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CorporateCardFacilityMaintenanceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
