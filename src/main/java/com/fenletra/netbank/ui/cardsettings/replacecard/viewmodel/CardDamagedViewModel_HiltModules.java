/*
 * Registers CardDamagedViewModel for Hilt's view-model lookup through two modules. BindsModule,
 * installed in ViewModelComponent, puts the view model into a map keyed by its class. KeyModule,
 * installed in ActivityRetainedComponent, adds the same class key with the value true to the key
 * set.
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

public final class CardDamagedViewModel_HiltModules {
  /**
   * Private constructor: only the nested modules are used, never an instance of this class.
   */
  private CardDamagedViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardDamagedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CardDamagedViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardDamagedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true only marks the key as present; the class key carries the information.
      return true;
    }
  }
}
