package com.fenletra.netbank.ui.insurance.viewmodel;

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

/**
 * Registers InsuranceViewModel in Hilt's view model map through a pair of bindings keyed by its
 * class. KeyModule, in the activity-retained component, puts the key into the key set.
 * BindsModule, in the view model component, binds the injected InsuranceViewModel to the same key
 * as a ViewModel.
 */
public final class InsuranceViewModel_HiltModules {
  private InsuranceViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InsuranceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned constant only marks the key as present.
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
    @LazyClassKey(InsuranceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InsuranceViewModel vm);
  }
}
