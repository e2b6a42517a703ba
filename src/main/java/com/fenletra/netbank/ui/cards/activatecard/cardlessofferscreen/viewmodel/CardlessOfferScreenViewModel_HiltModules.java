/*
 * Registers CardlessOfferScreenViewModel with Hilt's ViewModel support through two modules keyed
 * by the same class. KeyModule adds the class to the key set in the activity-retained component,
 * which marks it as a Hilt ViewModel. BindsModule puts the ViewModel into the map in the
 * ViewModelComponent, where the fragment's default factory looks it up.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.viewmodel;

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

public final class CardlessOfferScreenViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the two nested modules.
   */
  private CardlessOfferScreenViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardlessOfferScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean itself is unused; only the key's presence in the set matters.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardlessOfferScreenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CardlessOfferScreenViewModel cardlessOfferScreenViewModel);
  }
}
