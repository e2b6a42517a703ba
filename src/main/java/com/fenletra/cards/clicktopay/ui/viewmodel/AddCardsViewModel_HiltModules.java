/*
 * Hilt modules registering AddCardsViewModel. BindsModule binds it into the view model map in the
 * view model component. KeyModule places its class key into the key set in the activity-retained
 * component.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel;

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

public final class AddCardsViewModel_HiltModules {
  private AddCardsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddCardsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddCardsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddCardsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key is used; the value is always true.
      return true;
    }
  }
}
