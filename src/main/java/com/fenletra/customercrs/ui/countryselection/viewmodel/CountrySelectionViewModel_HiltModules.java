/*
 * Adds CountrySelectionViewModel to Hilt's view model lookup. BindsModule sits in
 * ViewModelComponent and maps the class key to the injected instance as a ViewModel; KeyModule
 * sits in ActivityRetainedComponent and adds that key to the HiltViewModelMap key set. Both
 * modules and the outer class have private constructors.
 */
package com.fenletra.customercrs.ui.countryselection.viewmodel;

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

public final class CountrySelectionViewModel_HiltModules {
  private CountrySelectionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CountrySelectionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CountrySelectionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CountrySelectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true only fills the map value; the contribution is the class key.
      return true;
    }
  }
}
