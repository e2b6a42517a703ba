/*
 * Registers CardActivationResultViewModel with Hilt through two Dagger modules. BindsModule,
 * installed in the ViewModelComponent, puts the view model into the ViewModel map under its class
 * key. KeyModule, installed in the ActivityRetainedComponent, adds the same class key to Hilt's
 * view-model key set.
 */
package com.fenletra.netbank.ui.cards.activatecard.result.viewmodel;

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

public final class CardActivationResultViewModel_HiltModules {
  private CardActivationResultViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardActivationResultViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CardActivationResultViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardActivationResultViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key counts in the key set; the value true serves as a marker.
      return true;
    }
  }
}
