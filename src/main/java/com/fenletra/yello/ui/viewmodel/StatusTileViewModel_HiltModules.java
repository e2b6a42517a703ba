/*
 * Registers StatusTileViewModel with Hilt under its class key in two maps. The binds module
 * supplies the instance in the view model component, and the key module marks the class in the
 * activity-retained key set.
 */
package com.fenletra.yello.ui.viewmodel;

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

public final class StatusTileViewModel_HiltModules {
  private StatusTileViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * LazyClassKey stores the key as the class name, so resolving the entry does not load the
     * class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StatusTileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StatusTileViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * True works as a presence flag; the key set is consulted by its class keys.
     */
    @Provides
    @IntoMap
    @LazyClassKey(StatusTileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
