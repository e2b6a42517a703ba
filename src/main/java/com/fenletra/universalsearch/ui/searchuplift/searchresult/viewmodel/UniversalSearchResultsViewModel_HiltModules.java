/*
 * Registers UniversalSearchResultsViewModel with Hilt in two parts. BindsModule maps the view
 * model's class key to its instance inside ViewModelComponent, and KeyModule adds the same class
 * key to a key set in ActivityRetainedComponent.
 */
package com.fenletra.universalsearch.ui.searchuplift.searchresult.viewmodel;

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

public final class UniversalSearchResultsViewModel_HiltModules {
  private UniversalSearchResultsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UniversalSearchResultsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UniversalSearchResultsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UniversalSearchResultsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks the key as present. The map key is what records the view model, and
      // this code never inspects the boolean.
      return true;
    }
  }
}
