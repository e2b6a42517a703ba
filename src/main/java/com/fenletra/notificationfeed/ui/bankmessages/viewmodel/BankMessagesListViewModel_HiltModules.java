/*
 * Registers BankMessagesListViewModel with Hilt through two Dagger modules sharing one class key.
 * KeyModule, in the activity-retained component, adds the class to the set of view-model keys.
 * BindsModule, in the ViewModelComponent, maps the same key to the Dagger-built instance, typed as
 * ViewModel.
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

public final class BankMessagesListViewModel_HiltModules {
  private BankMessagesListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BankMessagesListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the key annotation is what marks the class.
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
    @LazyClassKey(BankMessagesListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BankMessagesListViewModel vm);
  }
}
