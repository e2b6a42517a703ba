/*
 * Registers MyNotificationsListViewModel with Hilt's view model support through two nested Dagger
 * modules that use the same lazy class key. BindsModule, installed in ViewModelComponent, puts the
 * injected view model into the Hilt view model map typed as ViewModel. KeyModule, installed in
 * ActivityRetainedComponent, adds that key to the key set with the value true.
 */
package com.fenletra.notificationfeed.ui.mynotifications.viewmodel;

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

public final class MyNotificationsListViewModel_HiltModules {
  private MyNotificationsListViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(MyNotificationsListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyNotificationsListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(MyNotificationsListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
