/*
 * Registers CardlessLostStolenResultViewModel with Hilt's ViewModel support in two parts.
 * BindsModule adds the ViewModel to the class-keyed ViewModel map in the ViewModel component.
 * KeyModule adds the same class key to a key set in the activity-retained component, which lets
 * the ViewModel factory tell whether a requested class is one of these ViewModels.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenresult.viewmodel;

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

public final class CardlessLostStolenResultViewModel_HiltModules {
  private CardlessLostStolenResultViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardlessLostStolenResultViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CardlessLostStolenResultViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardlessLostStolenResultViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
