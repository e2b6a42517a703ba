/*
 * Registers OfferDetailsViewModel with Hilt in two modules that must use the same class key.
 * BindsModule, installed in the view model component, maps the key to the injected
 * OfferDetailsViewModel as a ViewModel. KeyModule, installed in the activity-retained component,
 * adds the same key to the key set with the value true, which marks this class as one Hilt may
 * create through that map.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.viewmodel;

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

public final class OfferDetailsViewModel_HiltModules {
  private OfferDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OfferDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OfferDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OfferDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
