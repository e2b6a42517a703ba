/*
 * Registers PayMinimumScreenViewModel with Hilt's ViewModel support through two map entries keyed
 * by its class. BindsModule puts the instance into the ViewModel map of the ViewModel component,
 * and KeyModule adds the class to the key set of the activity-retained component.
 */
package com.fenletra.betterbusinessloan.ui.view.payminimum;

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

public final class PayMinimumScreenViewModel_HiltModules {
  private PayMinimumScreenViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PayMinimumScreenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PayMinimumScreenViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PayMinimumScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters in this entry; the value is always true.
      return true;
    }
  }
}
