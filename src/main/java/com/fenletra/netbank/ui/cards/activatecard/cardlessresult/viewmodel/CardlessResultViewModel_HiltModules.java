/*
 * Registers CardlessResultViewModel for lookup by class in two halves that must use the same key.
 * BindsModule, installed in the ViewModel component, puts the view model into a map keyed by its
 * class. KeyModule, installed in the activity-retained component, adds that same class key to a
 * key set.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessresult.viewmodel;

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

public final class CardlessResultViewModel_HiltModules {
  private CardlessResultViewModel_HiltModules() {
  }

  /**
   * This module is abstract and has a private constructor because it only declares a binding and
   * is never instantiated.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardlessResultViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CardlessResultViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks the class key as present in the key set. It carries no other
     * meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CardlessResultViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
