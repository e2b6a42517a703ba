/*
 * Registers ScanInfoViewModel with Hilt's view model lookup through two modules. BindsModule is
 * installed in ViewModelComponent and binds the view model into the HiltViewModelMap, keyed by its
 * class. KeyModule is installed in ActivityRetainedComponent and adds the same class key, with the
 * value true, to the key set that marks the class as a Hilt view model.
 */
package com.fenletra.netbank.idv.ui.scaninfo.viewmodel;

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

public final class ScanInfoViewModel_HiltModules {
  private ScanInfoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ScanInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ScanInfoViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ScanInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
