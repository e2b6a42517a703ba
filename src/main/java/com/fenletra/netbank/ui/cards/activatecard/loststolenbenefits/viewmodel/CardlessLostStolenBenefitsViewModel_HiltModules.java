/*
 * Registers CardlessLostStolenBenefitsViewModel for lookup by class in two halves that must share
 * one key. BindsModule, in the ViewModel component, maps the class to the view model. KeyModule,
 * in the activity-retained component, adds the class key to a key set.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenbenefits.viewmodel;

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

public final class CardlessLostStolenBenefitsViewModel_HiltModules {
  private CardlessLostStolenBenefitsViewModel_HiltModules() {
  }

  /**
   * This module is abstract with a private constructor because it only declares a binding.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardlessLostStolenBenefitsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CardlessLostStolenBenefitsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks membership in the key set, and provide() never returns false.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CardlessLostStolenBenefitsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
