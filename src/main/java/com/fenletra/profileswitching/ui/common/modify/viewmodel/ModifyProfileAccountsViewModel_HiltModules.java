/*
 * Registers ModifyProfileAccountsViewModel through two modules, both keyed lazily by the view
 * model class. BindsModule, installed in ViewModelComponent, maps that key to the instance.
 * KeyModule, installed in ActivityRetainedComponent, adds the same key to a key set.
 */
package com.fenletra.profileswitching.ui.common.modify.viewmodel;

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

public final class ModifyProfileAccountsViewModel_HiltModules {
  private ModifyProfileAccountsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ModifyProfileAccountsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ModifyProfileAccountsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ModifyProfileAccountsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is constant, so only the key's presence in the set carries information.
      return true;
    }
  }
}
