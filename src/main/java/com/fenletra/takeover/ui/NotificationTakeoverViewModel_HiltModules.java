/*
 * Registers NotificationTakeoverViewModel with Hilt in two parts. BindsModule is installed in the
 * ViewModel component and puts the concrete view model into the Hilt view model map, keyed by its
 * class. KeyModule is installed in the activity-retained component and adds the same class key,
 * with a true value, to the view model key set.
 */
package com.fenletra.takeover.ui;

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

public final class NotificationTakeoverViewModel_HiltModules {
  private NotificationTakeoverViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationTakeoverViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationTakeoverViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationTakeoverViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
