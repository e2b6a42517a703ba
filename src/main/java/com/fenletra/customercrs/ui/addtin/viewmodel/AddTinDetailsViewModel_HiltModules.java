/*
 * Registers AddTinDetailsViewModel with Hilt in two parts: BindsModule, installed in
 * ViewModelComponent, puts the injected view model into the HiltViewModelMap under its class key,
 * and KeyModule, installed in ActivityRetainedComponent, adds the same class key to the key set.
 * The outer class and both modules have private constructors, so none can be instantiated from
 * outside.
 */
package com.fenletra.customercrs.ui.addtin.viewmodel;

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

public final class AddTinDetailsViewModel_HiltModules {
  private AddTinDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddTinDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddTinDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddTinDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is constant; what this method contributes is the class key.
      return true;
    }
  }
}
