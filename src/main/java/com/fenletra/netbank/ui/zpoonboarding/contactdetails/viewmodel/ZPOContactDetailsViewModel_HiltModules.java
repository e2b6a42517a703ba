/*
 * Registers ZPOContactDetailsViewModel with Hilt's view model lookup through two modules.
 * BindsModule, in the view model component, binds the instance into the ViewModel map under a lazy
 * class key. KeyModule, in the activity-retained component, adds the same key to the key set, so
 * the type is known without constructing it.
 */
package com.fenletra.netbank.ui.zpoonboarding.contactdetails.viewmodel;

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

public final class ZPOContactDetailsViewModel_HiltModules {
  private ZPOContactDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ZPOContactDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ZPOContactDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ZPOContactDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the boolean itself is a marker.
      return true;
    }
  }
}
