/*
 * Registers CardLostDamagedResultViewModel for Hilt's view-model lookup. BindsModule, installed in
 * ViewModelComponent, maps the class key to the view model itself. KeyModule, installed in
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

public final class CardLostDamagedResultViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two nested modules.
   */
  private CardLostDamagedResultViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardLostDamagedResultViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CardLostDamagedResultViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardLostDamagedResultViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; true carries no other meaning.
      return true;
    }
  }
}
