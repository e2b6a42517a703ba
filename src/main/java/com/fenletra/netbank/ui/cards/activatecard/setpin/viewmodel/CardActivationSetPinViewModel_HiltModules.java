/*
 * Registers CardActivationSetPinViewModel for view model lookup in two halves. BindsModule puts
 * the view model, typed as ViewModel, into a map keyed by its class in the ViewModelComponent.
 * KeyModule adds the same class key, with the value true, to a key set installed in the
 * ActivityRetainedComponent.
 */
package com.fenletra.netbank.ui.cards.activatecard.setpin.viewmodel;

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

public final class CardActivationSetPinViewModel_HiltModules {
  private CardActivationSetPinViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardActivationSetPinViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CardActivationSetPinViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardActivationSetPinViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a presence marker; the class key carries the meaning.
      return true;
    }
  }
}
