/*
 * Registers the markets view model with Hilt under a lazy class key in two maps. BindsModule, in
 * the view model component, maps that key to the injectable view model instance; KeyModule, in the
 * activity-retained component, places the same key in the key set that marks the class as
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

public final class CommSecMarketsViewModel_HiltModules {
  private CommSecMarketsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CommSecMarketsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommSecMarketsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CommSecMarketsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned value is just a marker; the entry's key carries the meaning.
      return true;
    }
  }
}
