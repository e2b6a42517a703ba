/*
 * Registers GeoLocationSettingsViewModel with Hilt through two Dagger modules. BindsModule,
 * installed in ViewModelComponent, puts the view model into the HiltViewModelMap of ViewModel
 * bindings under its class key. KeyModule, installed in ActivityRetainedComponent, adds the same
 * class key to the key set. Private constructors keep every class here from being instantiated.
 */
package com.fenletra.netbank.feature.locationsecurity.viewmodel;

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

public final class GeoLocationSettingsViewModel_HiltModules {
  private GeoLocationSettingsViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(GeoLocationSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GeoLocationSettingsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Only the key is used here; the true value is a fixed marker.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GeoLocationSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
