/*
 * Registers PayMoreThanMinimumViewModel with Hilt in two maps. BindsModule adds the instance to
 * the ViewModel map of the view-model component. KeyModule adds the class to a key set in the
 * activity-retained component, so the class is known as injectable before any view-model component
 * exists.
 */
package com.fenletra.betterbusinessloan.ui.view.paymorethanminimum;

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
 * A generated module with Hilt's configuration.
 */
public final class PayMoreThanMinimumViewModel_HiltModules {
  private PayMoreThanMinimumViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * LazyClassKey keys the entry by a class-name string, so the class need not be loaded just to
     * build the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PayMoreThanMinimumViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PayMoreThanMinimumViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PayMoreThanMinimumViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
