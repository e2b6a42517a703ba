/*
 * Registers the more-info view model with Hilt through two map entries that share the view model's
 * class key. BindsModule, in the view model component, maps the key to the injectable view model;
 * KeyModule, in the activity-retained component, adds the key to the set marking the class as
 * Hilt-injectable.
 */
package com.fenletra.netbank.ui.commsec.viewmodel;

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

public final class CommSecMoreInfoViewModel_HiltModules {
  private CommSecMoreInfoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CommSecMoreInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommSecMoreInfoViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CommSecMoreInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; membership of the key in the set is what matters.
      return true;
    }
  }
}
