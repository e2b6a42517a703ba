/*
 * Hilt modules that register CardlessProductSwitchConsentViewModel for injection. BindsModule,
 * installed in the view model component, puts the view model into Hilt's view model map under its
 * class key. KeyModule, installed in the activity-retained component, adds true under the same key
 * to the key set, which marks the class as an injectable view model.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.viewmodel;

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

public final class CardlessProductSwitchConsentViewModel_HiltModules {
  /**
   * Private so that this holder class is never instantiated.
   */
  private CardlessProductSwitchConsentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardlessProductSwitchConsentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CardlessProductSwitchConsentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardlessProductSwitchConsentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
