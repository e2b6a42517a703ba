/*
 * Registers CardlessFailureViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in ViewModelComponent, puts the view model into a map keyed by its class, so it can be
 * built on request. KeyModule, installed in ActivityRetainedComponent, adds the same class key to
 * a map of booleans, so the key can be looked up without a ViewModelComponent.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.viewmodel;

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

public final class CardlessFailureViewModel_HiltModules {
  private CardlessFailureViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardlessFailureViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CardlessFailureViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true is only a marker; the class key is what gets looked up.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CardlessFailureViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
