/*
 * Registers MobileNumberViewModel with Hilt's view model lookup in two parts. BindsModule, in the
 * ViewModelComponent, puts the view model into the map of ViewModel bindings keyed by its class.
 * KeyModule, in the ActivityRetainedComponent, adds that same class key to the key set, so Hilt
 * can tell this is a class it builds before a ViewModelComponent exists.
 */
package com.fenletra.profile.ui.contactdetails;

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

public final class MobileNumberViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two modules.
   */
  private MobileNumberViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MobileNumberViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MobileNumberViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MobileNumberViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is not used; only the presence of the key counts.
      return true;
    }
  }
}
