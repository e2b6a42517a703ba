/*
 * Registers WelcomeEverydayViewModel under one lazy class key in two places. BindsModule, in the
 * view model component, maps the key to the instance. KeyModule, in the activity-retained
 * component, maps it to true.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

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

public final class WelcomeEverydayViewModel_HiltModules {
  /**
   * Private constructor; the class only groups the two modules.
   */
  private WelcomeEverydayViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body: the binding exposes the injected WelcomeEverydayViewModel as a
     * ViewModel map entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WelcomeEverydayViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WelcomeEverydayViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WelcomeEverydayViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
