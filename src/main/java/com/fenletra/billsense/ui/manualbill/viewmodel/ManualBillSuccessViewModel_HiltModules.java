/*
 * Hilt modules that register ManualBillSuccessViewModel for lookup by class. KeyModule adds the
 * class to the view model key set in the activity-retained component. BindsModule maps the same
 * class key to the view model instance in the view model component. Both entries use a lazy class
 * key for the same class.
 */
package com.fenletra.billsense.ui.manualbill.viewmodel;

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

public final class ManualBillSuccessViewModel_HiltModules {
  private ManualBillSuccessViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ManualBillSuccessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker: the presence of the key in the key set is what matters.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ManualBillSuccessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ManualBillSuccessViewModel vm);
  }
}
