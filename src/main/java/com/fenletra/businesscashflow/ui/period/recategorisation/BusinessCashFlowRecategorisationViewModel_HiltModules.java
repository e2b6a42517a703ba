/*
 * Registers BusinessCashFlowRecategorisationViewModel with Hilt's view model lookup through two
 * Dagger modules keyed by the same class. BindsModule, in ViewModelComponent, puts the bound view
 * model into the HiltViewModelMap. KeyModule, in ActivityRetainedComponent, adds the same key to
 * the key set with a constant value, so the class can be recognised before any view model
 * component exists.
 */
package com.fenletra.businesscashflow.ui.period.recategorisation;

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

public final class BusinessCashFlowRecategorisationViewModel_HiltModules {
  private BusinessCashFlowRecategorisationViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(BusinessCashFlowRecategorisationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BusinessCashFlowRecategorisationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(BusinessCashFlowRecategorisationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters in the key set; the value is always true.
      return true;
    }
  }
}
