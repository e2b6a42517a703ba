/*
 * Makes FilterDateCustomViewModel available through Hilt's view model map: KeyModule puts the
 * class key into the key set of the activity-retained component, and BindsModule binds the view
 * model into the ViewModel map of the view model component under the same key.
 */
package com.fenletra.universalsearch.ui.viewmodel;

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

public final class FilterDateCustomViewModel_HiltModules {
  private FilterDateCustomViewModel_HiltModules() {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(FilterDateCustomViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned true is a fixed value; the entry's class key does the work.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(FilterDateCustomViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FilterDateCustomViewModel vm);
  }
}
