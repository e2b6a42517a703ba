/*
 * Registers the ViewModel with Hilt under its class key through two modules: one binds the
 * instance into the ViewModel map in ViewModelComponent, the other adds the same key to a key set
 * in ActivityRetainedComponent.
 */
package com.fenletra.netbank.ui.cards.activatecard.neworiginationconsent.viewmodel;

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

public final class CardlessNewOriginationConsentViewModel_HiltModules {
  private CardlessNewOriginationConsentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the ViewModel to its ViewModel supertype, keyed lazily by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CardlessNewOriginationConsentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CardlessNewOriginationConsentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardlessNewOriginationConsentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; the value is always true.
      return true;
    }
  }
}
