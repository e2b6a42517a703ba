/*
 * Registers QrScannerViewModel with Hilt through two modules. KeyModule adds a true entry, keyed
 * by the view model class, to the Hilt view model key set in the activity-retained component.
 * BindsModule, in the view model component, binds the view model into the ViewModel map under the
 * same class key.
 */
package com.fenletra.hamlet.ui.viewmodel;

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

public final class QrScannerViewModel_HiltModules {
  private QrScannerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QrScannerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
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
    @LazyClassKey(QrScannerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QrScannerViewModel vm);
  }
}
