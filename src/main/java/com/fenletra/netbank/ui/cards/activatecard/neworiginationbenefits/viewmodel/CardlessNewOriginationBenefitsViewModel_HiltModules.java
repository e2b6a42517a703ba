/*
 * Registers CardlessNewOriginationBenefitsViewModel with Hilt's ViewModel support in two parts.
 * BindsModule puts the ViewModel into the class-keyed ViewModel map of the ViewModel component.
 * KeyModule adds the same class key to a key set in the activity-retained component, so the
 * ViewModel factory can recognise this class as one it builds from the map.
 */
package com.fenletra.netbank.ui.cards.activatecard.neworiginationbenefits.viewmodel;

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

public final class CardlessNewOriginationBenefitsViewModel_HiltModules {
  private CardlessNewOriginationBenefitsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardlessNewOriginationBenefitsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CardlessNewOriginationBenefitsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardlessNewOriginationBenefitsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
