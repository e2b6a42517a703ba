/*
 * Registers FilterAccountViewModel with Hilt in two parts: KeyModule adds its class key to the
 * view model key set in the activity-retained component, and BindsModule puts the view model into
 * the ViewModel map of the view model component under the same lazy class key.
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

public final class FilterAccountViewModel_HiltModules {
  private FilterAccountViewModel_HiltModules() {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(FilterAccountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is the constant true; the class key of the entry carries the registration.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(FilterAccountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FilterAccountViewModel vm);
  }
}
