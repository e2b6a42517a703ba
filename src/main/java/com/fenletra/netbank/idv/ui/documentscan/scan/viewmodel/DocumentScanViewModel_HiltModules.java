/*
 * Registers DocumentScanViewModel with Hilt in two places. BindsModule puts the view model, typed
 * as ViewModel, into a class-keyed map of the view model component. KeyModule adds the same key to
 * a set at the activity-retained level, so Hilt can tell the class is injectable before it builds
 * a view model.
 */
package com.fenletra.netbank.idv.ui.documentscan.scan.viewmodel;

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

public final class DocumentScanViewModel_HiltModules {
  /**
   * Private constructor, so the outer class only groups the two modules.
   */
  private DocumentScanViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DocumentScanViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DocumentScanViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DocumentScanViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
