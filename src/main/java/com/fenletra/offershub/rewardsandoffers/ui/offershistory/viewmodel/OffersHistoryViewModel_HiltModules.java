/*
 * Registers OffersHistoryViewModel with Hilt through two modules. BindsModule, installed in the
 * view-model component, puts the instance into the ViewModel map under its class key. KeyModule,
 * installed in the activity-retained component, adds that same class key to the key set.
 */
package com.fenletra.offershub.rewardsandoffers.ui.offershistory.viewmodel;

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

public final class OffersHistoryViewModel_HiltModules {
  private OffersHistoryViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(OffersHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OffersHistoryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(OffersHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the map matters; the value returned is always true.
      return true;
    }
  }
}
