/*
 * Registers CountryEntryViewModel with Hilt's view-model lookup through two map bindings, both
 * keyed lazily by the class. One binds the instance; the other marks the key as present.
 */
package com.fenletra.registertrip.ui.screens.countryentry.viewmodel;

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

public final class CountryEntryViewModel_HiltModules {
  private CountryEntryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Installed in ViewModelComponent, so the instance this binds is built per view-model scope
     * and stored as a ViewModel map entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CountryEntryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CountryEntryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks the class key in the key set held by ActivityRetainedComponent;
     * the value carries no other data.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CountryEntryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
