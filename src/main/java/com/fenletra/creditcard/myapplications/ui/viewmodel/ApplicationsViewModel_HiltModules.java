/*
 * Registers ApplicationsViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in ViewModelComponent, puts the instance into a map keyed by its class. KeyModule,
 * installed in ActivityRetainedComponent, adds the same class key to the key set.
 */
package com.fenletra.creditcard.myapplications.ui.viewmodel;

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

public final class ApplicationsViewModel_HiltModules {
  private ApplicationsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ApplicationsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ApplicationsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ApplicationsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true is only a marker. What counts is that the class key is present in the key set.
      return true;
    }
  }
}
