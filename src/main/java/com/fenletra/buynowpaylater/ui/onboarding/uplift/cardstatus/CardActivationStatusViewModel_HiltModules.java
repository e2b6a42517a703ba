/*
 * Registers CardActivationStatusViewModel with Hilt in two parts. BindsModule is installed in the
 * view model component and maps the class key to the injectable instance. KeyModule is installed
 * in the activity-retained component and adds the same key to the key set with a true marker.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.cardstatus;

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

/**
 * Module to expose Daggers ViewModel to Hilt injection
 */
public final class CardActivationStatusViewModel_HiltModules {
  private CardActivationStatusViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardActivationStatusViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CardActivationStatusViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardActivationStatusViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker; what counts is that the key is present in the key set.
      return true;
    }
  }
}
