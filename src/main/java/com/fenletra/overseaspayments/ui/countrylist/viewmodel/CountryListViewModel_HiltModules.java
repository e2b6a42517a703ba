/*
 * Makes CountryListViewModel available to Hilt's view model lookup under a lazy class key.
 * BindsModule, in the view model component, maps that key to the injected view model. KeyModule,
 * in the activity-retained component, maps the same key to true in the key set, which marks the
 * class as injectable without creating an instance.
 */
package com.fenletra.overseaspayments.ui.countrylist.viewmodel;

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

public final class CountryListViewModel_HiltModules {
  private CountryListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CountryListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CountryListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CountryListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
