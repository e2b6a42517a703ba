/*
 * Registers InsuranceDetailsViewModel with Hilt's view model lookup through two map bindings keyed
 * by the same class. KeyModule, in the activity-retained component, adds the class to the key set.
 * BindsModule, in the view model component, maps that key to the injected instance typed as
 * ViewModel.
 */
package com.fenletra.netbank.ui.insurance.insurancehub.viewmodel;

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

public final class InsuranceDetailsViewModel_HiltModules {
  private InsuranceDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InsuranceDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks the key as present; the key carries the information.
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
    @LazyClassKey(InsuranceDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InsuranceDetailsViewModel vm);
  }
}
