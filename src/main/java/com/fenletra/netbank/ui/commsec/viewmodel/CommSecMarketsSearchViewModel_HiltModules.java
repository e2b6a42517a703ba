/*
 * Registers the markets search view model with Hilt through two map entries keyed by the view
 * model class. BindsModule, in the view model component, maps the key to the injectable view
 * model; KeyModule, in the activity-retained component, adds the same key to the key set that
 * tells Hilt the class can be injected.
 */
package com.fenletra.netbank.ui.commsec.viewmodel;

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

public final class CommSecMarketsSearchViewModel_HiltModules {
  private CommSecMarketsSearchViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CommSecMarketsSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommSecMarketsSearchViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CommSecMarketsSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the value itself is a marker.
      return true;
    }
  }
}
