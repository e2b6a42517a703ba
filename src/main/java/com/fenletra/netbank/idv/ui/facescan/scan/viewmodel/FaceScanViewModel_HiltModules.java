/*
 * Registers FaceScanViewModel with Hilt's view model lookup in two halves: BindsModule, installed
 * in the view model component, places the instance in a map keyed by the class, while KeyModule,
 * installed in the activity-retained component, adds the same class key to a key set.
 */
package com.fenletra.netbank.idv.ui.facescan.scan.viewmodel;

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

public final class FaceScanViewModel_HiltModules {
  private FaceScanViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FaceScanViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FaceScanViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean carries no choice here; provide() always returns true for this key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FaceScanViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
