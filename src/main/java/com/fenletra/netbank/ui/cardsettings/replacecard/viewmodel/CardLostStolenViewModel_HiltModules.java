/*
 * Registers CardLostStolenViewModel for Hilt's view-model lookup. BindsModule, installed in
 * ViewModelComponent, maps the class key to the view model. KeyModule, installed in
 * ActivityRetainedComponent, adds the same key with the value true to the key set.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel;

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

public final class CardLostStolenViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules.
   */
  private CardLostStolenViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardLostStolenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CardLostStolenViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardLostStolenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // true only marks that the key is present in the set.
      return true;
    }
  }
}
