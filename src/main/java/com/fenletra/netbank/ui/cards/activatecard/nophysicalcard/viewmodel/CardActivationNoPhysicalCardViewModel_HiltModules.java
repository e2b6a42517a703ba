/*
 * Registers CardActivationNoPhysicalCardViewModel with Hilt's view model lookup through two map
 * entries keyed lazily by the view model's class. BindsModule, installed in the ViewModel
 * component, maps that key to the view model itself. KeyModule, installed in the activity-retained
 * component, adds the same key to the key set that Hilt's view model factory consults.
 */
package com.fenletra.netbank.ui.cards.activatecard.nophysicalcard.viewmodel;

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

/**
 * A collection of Dagger/Hilt modules for {@link CardActivationNoPhysicalCardViewModel}.
 */
public final class CardActivationNoPhysicalCardViewModel_HiltModules {
  private CardActivationNoPhysicalCardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardActivationNoPhysicalCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CardActivationNoPhysicalCardViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardActivationNoPhysicalCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A map entry needs a value, so true is supplied alongside the key.
      return true;
    }
  }
}
