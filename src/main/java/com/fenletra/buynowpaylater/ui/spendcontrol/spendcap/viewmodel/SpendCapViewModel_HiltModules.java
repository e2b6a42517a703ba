/*
 * Registers SpendCapViewModel with Hilt in two parts. BindsModule, installed in
 * ViewModelComponent, puts the ViewModel into the map from which Hilt's ViewModel factory creates
 * instances. KeyModule, installed in ActivityRetainedComponent, adds the same class key with the
 * value true to the key set Hilt checks to decide whether a class is one of its ViewModels.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.viewmodel;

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

public final class SpendCapViewModel_HiltModules {
  /**
   * The private constructor keeps the class from being instantiated, since it only groups the two
   * modules.
   */
  private SpendCapViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SpendCapViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SpendCapViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SpendCapViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
