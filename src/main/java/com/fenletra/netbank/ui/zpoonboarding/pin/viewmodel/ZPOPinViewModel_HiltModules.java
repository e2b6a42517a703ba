/*
 * Registers ZPOPinViewModel with Hilt in two parts. BindsModule, in the view model component,
 * binds the concrete view model into the ViewModel map under its class key. KeyModule, in the
 * activity-retained component, puts the same key with the value true into a key set. Both parts
 * share one lazy class key.
 */
package com.fenletra.netbank.ui.zpoonboarding.pin.viewmodel;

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

public final class ZPOPinViewModel_HiltModules {
  private ZPOPinViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ZPOPinViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ZPOPinViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ZPOPinViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
