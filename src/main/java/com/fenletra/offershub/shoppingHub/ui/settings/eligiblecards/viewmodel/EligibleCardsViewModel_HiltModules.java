/*
 * Registers EligibleCardsViewModel with Hilt's view model lookup through two map entries keyed by
 * the same class. KeyModule marks the key as present in the activity-retained scope. BindsModule
 * maps that key to the actual instance inside the view model scope. Both must name the same class
 * for the lookup to match.
 */
package com.fenletra.offershub.shoppinghub.ui.settings.eligiblecards.viewmodel;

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

public final class EligibleCardsViewModel_HiltModules {
  private EligibleCardsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EligibleCardsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a presence marker; the map key carries the meaning.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected EligibleCardsViewModel as a plain ViewModel under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EligibleCardsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EligibleCardsViewModel vm);
  }
}
