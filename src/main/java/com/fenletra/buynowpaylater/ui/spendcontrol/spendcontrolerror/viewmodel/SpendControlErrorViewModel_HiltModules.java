/*
 * Registers SpendControlErrorViewModel with Hilt's view-model lookup in two parts. BindsModule
 * puts the view model into the ViewModelComponent map keyed by its class. KeyModule adds the same
 * class key to a key set in ActivityRetainedComponent, marking the type as available. Both use
 * LazyClassKey.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.viewmodel;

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

public final class SpendControlErrorViewModel_HiltModules {
  private SpendControlErrorViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SpendControlErrorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SpendControlErrorViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SpendControlErrorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the presence of the key is what counts.
      return Boolean.TRUE;
    }
  }
}
