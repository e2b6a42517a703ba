/*
 * Registers DeleteProfileViewModel with Hilt in two parts. BindsModule, installed in
 * ViewModelComponent, puts the view model into a ViewModel map keyed by its class. KeyModule,
 * installed in ActivityRetainedComponent, adds the same class key to a key set.
 */
package com.fenletra.profileswitching.ui.common.deleteprofile;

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

public final class DeleteProfileViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeleteProfileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeleteProfileViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeleteProfileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant and carries no information; only the presence of the key in the
      // set matters.
      return true;
    }
  }

  private DeleteProfileViewModel_HiltModules() {
  }
}
