/*
 * Registers ActivityTabViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in the ViewModelComponent, maps the class key to the injected instance typed as
 * ViewModel. KeyModule, installed in the ActivityRetainedComponent, adds the same class key to the
 * key set.
 */
package com.fenletra.offershub.shoppinghub.ui.activitytab.viewmodel;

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

public final class ActivityTabViewModel_HiltModules {
  private ActivityTabViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ActivityTabViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ActivityTabViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActivityTabViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The LazyClassKey on this entry names ActivityTabViewModel, and the value stored under that
      // key is the constant true.
      return true;
    }
  }
}
