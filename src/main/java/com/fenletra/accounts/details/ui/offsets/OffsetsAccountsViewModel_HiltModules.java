/*
 * Registers OffsetsAccountsViewModel with Hilt's ViewModel lookup in two places. BindsModule adds
 * the view model to the ViewModel map in ViewModelComponent, keyed by its class. KeyModule adds
 * the same class key with a true value to the key set in ActivityRetainedComponent, which lists
 * the classes Hilt treats as injectable view models.
 */
package com.fenletra.accounts.details.ui.offsets;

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

public final class OffsetsAccountsViewModel_HiltModules {
  private OffsetsAccountsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OffsetsAccountsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OffsetsAccountsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OffsetsAccountsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
