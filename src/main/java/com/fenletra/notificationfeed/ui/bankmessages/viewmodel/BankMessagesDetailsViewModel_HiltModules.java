/*
 * Registers BankMessagesDetailsViewModel with Hilt through two Dagger modules keyed by the same
 * class. KeyModule, installed in the activity-retained component, adds the class to Hilt's set of
 * view-model keys. BindsModule, installed in the ViewModelComponent, maps that key to the
 * Dagger-built instance, exposed as a ViewModel.
 */
package com.fenletra.notificationfeed.ui.bankmessages.viewmodel;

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

public final class BankMessagesDetailsViewModel_HiltModules {
  private BankMessagesDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BankMessagesDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the map key carries information.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BankMessagesDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BankMessagesDetailsViewModel vm);
  }
}
