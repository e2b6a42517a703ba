/*
 * Registers ExternalPartyAccountManagementViewModel with Hilt's view model lookup through two map
 * entries that share the view model class as their key. BindsModule, in the ViewModelComponent,
 * maps that key to the view model itself. KeyModule, in the ActivityRetainedComponent, maps the
 * same key to true, which puts the class in the set of keys Hilt knows.
 */
package com.fenletra.partnerships.ui.viewmodel.accountmanagement;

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

public final class ExternalPartyAccountManagementViewModel_HiltModules {
  private ExternalPartyAccountManagementViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed here: the view model is offered as a ViewModel under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ExternalPartyAccountManagementViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ExternalPartyAccountManagementViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ExternalPartyAccountManagementViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value true carries nothing more.
      return true;
    }
  }
}
