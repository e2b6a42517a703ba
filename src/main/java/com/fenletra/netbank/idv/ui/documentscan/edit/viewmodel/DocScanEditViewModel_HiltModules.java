/*
 * Registers DocScanEditViewModel with Hilt's view model lookup. KeyModule puts the class into a
 * key set in the activity-retained component. BindsModule, in the view model component, maps that
 * same class key to the injected instance, so both entries must use the same key.
 */
package com.fenletra.netbank.idv.ui.documentscan.edit.viewmodel;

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

public final class DocScanEditViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DocScanEditViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key's presence is used, and the value is always true.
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
    @LazyClassKey(DocScanEditViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DocScanEditViewModel vm);
  }

  private DocScanEditViewModel_HiltModules() {
  }
}
