/*
 * Registers the markets search directory view model with Hilt under a lazy class key in two maps.
 * BindsModule, installed in the view model component, maps that key to the injectable view model
 * so it can be built on request; KeyModule, installed in the activity-retained component, puts the
 * same key into the key set that marks the class as Hilt-injectable.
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

public final class CommSecMarketsSearchDirectoryViewModel_HiltModules {
  private CommSecMarketsSearchDirectoryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CommSecMarketsSearchDirectoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommSecMarketsSearchDirectoryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CommSecMarketsSearchDirectoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker; what counts is that the key is present in the set.
      return true;
    }
  }
}
