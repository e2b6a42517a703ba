/*
 * Registers BusinessCashFlowSettingsViewModel with Hilt in two places. BindsModule places the view
 * model in the view model map of the view model component. KeyModule adds its class key to the key
 * set of the activity-retained component.
 */
package com.fenletra.businesscashflow.ui.settings;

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

public final class BusinessCashFlowSettingsViewModel_HiltModules {
  /**
   * Never instantiated; the class only groups the two modules.
   */
  private BusinessCashFlowSettingsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BusinessCashFlowSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        BusinessCashFlowSettingsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BusinessCashFlowSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters to the key set; true just marks that the class is present.
      return true;
    }
  }
}
