/*
 * Registers CardsViewModel with Hilt's view-model lookup in two parts keyed by the same class.
 * BindsModule, installed in ViewModelComponent, maps that class to the injected CardsViewModel as
 * a ViewModel. KeyModule, installed in ActivityRetainedComponent, adds true under the same key to
 * the key set that marks the class as injectable.
 */
package com.fenletra.netbank.ui.cards.carousel.viewmodel;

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

public final class CardsViewModel_HiltModules {
  /**
   * The private constructor leaves only the nested modules usable.
   */
  private CardsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CardsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
