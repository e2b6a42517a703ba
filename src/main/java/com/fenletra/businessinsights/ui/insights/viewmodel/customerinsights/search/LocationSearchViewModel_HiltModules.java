/*
 * Registers LocationSearchViewModel with Hilt's view-model lookup in two halves. BindsModule, in
 * ViewModelComponent, maps the class key to the constructed instance as a ViewModel. KeyModule, in
 * ActivityRetainedComponent, adds only the class key to Hilt's key set.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.search;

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

public final class LocationSearchViewModel_HiltModules {
  private LocationSearchViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LocationSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LocationSearchViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key's presence in the set matters; the true value carries no data.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LocationSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
