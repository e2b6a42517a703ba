/*
 * Registers CardActivationSetCvcViewModel with Hilt through two Dagger modules. BindsModule, in
 * the ViewModelComponent, puts the view model into the ViewModel map under its class key.
 * KeyModule, in the ActivityRetainedComponent, adds the same class key to Hilt's view-model key
 * set.
 */
package com.fenletra.netbank.ui.cards.activatecard.setnumber.viewmodel;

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

public final class CardActivationSetCvcViewModel_HiltModules {
  private CardActivationSetCvcViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardActivationSetCvcViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CardActivationSetCvcViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardActivationSetCvcViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key counts in the key set; the value true serves as a marker.
      return true;
    }
  }
}
