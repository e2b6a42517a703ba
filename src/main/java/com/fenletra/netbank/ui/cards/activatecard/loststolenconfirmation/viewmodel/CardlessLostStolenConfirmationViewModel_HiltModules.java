/*
 * Registers the confirmation view model with Hilt in two parts. BindsModule adds the instance to
 * the view-model map in ViewModelComponent, and KeyModule adds a marker to the key set in
 * ActivityRetainedComponent. Both use the same lazy class key.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenconfirmation.viewmodel;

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

public final class CardlessLostStolenConfirmationViewModel_HiltModules {
  private CardlessLostStolenConfirmationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardlessLostStolenConfirmationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CardlessLostStolenConfirmationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardlessLostStolenConfirmationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a presence marker; being in the key set is what marks the class as a
      // Hilt view model.
      return true;
    }
  }
}
