/*
 * Registers CurrencySelectorViewModel with Hilt through two modules keyed by the same lazy class
 * key. BindsModule, installed in the view model component, adds the injected view model to the
 * view model map. KeyModule, installed in the activity-retained component, adds true to the key
 * set, so the key is known in that longer-lived scope without creating the view model.
 */
package com.fenletra.overseaspayments.ui.currencyselector.viewmodel;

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

public final class CurrencySelectorViewModel_HiltModules {
  private CurrencySelectorViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CurrencySelectorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CurrencySelectorViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CurrencySelectorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
