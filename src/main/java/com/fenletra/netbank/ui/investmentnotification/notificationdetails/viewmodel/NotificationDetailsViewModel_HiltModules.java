/*
 * Registers NotificationDetailsViewModel with Hilt in two parts. BindsModule is installed in
 * ViewModelComponent and maps the class key to the instance. KeyModule is installed in
 * ActivityRetainedComponent and adds that class key, with the value true, to Hilt's key set.
 */
package com.fenletra.netbank.ui.investmentnotification.notificationdetails.viewmodel;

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

public final class NotificationDetailsViewModel_HiltModules {
  private NotificationDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses a binding rather than a provider method, so no body runs here. The injected instance is
     * entered under its class key as a plain ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NotificationDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationDetailsViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
