/*
 * Registers NotificationAlertDetailViewModel with Hilt's view model support through two modules.
 * BindsModule, installed in the view model component, puts the view model into the ViewModel map
 * under its class key. KeyModule, installed in the activity-retained component, adds the same key
 * with the value true to the key set.
 */
package com.fenletra.notificationfeed.ui.alertdetail.viewmodel;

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

public final class NotificationAlertDetailViewModel_HiltModules {
  /**
   * Private constructor, since the class only holds the nested modules.
   */
  private NotificationAlertDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationAlertDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationAlertDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationAlertDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
