/*
 * Two Hilt modules make CardlessProductSwitchBenefitsViewModel available to Hilt's view model
 * machinery, both keyed lazily by the view model's class. BindsModule, installed in the ViewModel
 * component, puts the view model into the map of injectable view models. KeyModule, installed in
 * the activity-retained component, records the same class key in the key set.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.viewmodel;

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
 * A collection of Dagger/Hilt modules for {@link CardlessProductSwitchBenefitsViewModel}.
 */
public final class CardlessProductSwitchBenefitsViewModel_HiltModules {
  private CardlessProductSwitchBenefitsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardlessProductSwitchBenefitsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CardlessProductSwitchBenefitsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardlessProductSwitchBenefitsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A map entry needs a value, so true is supplied alongside the key.
      return true;
    }
  }
}
