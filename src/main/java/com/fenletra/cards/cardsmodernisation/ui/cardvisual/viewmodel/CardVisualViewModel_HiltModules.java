/*
 * Registers CardVisualViewModel with Hilt's view model map in two halves. BindsModule, in the view
 * model component, binds the class key to the view model as a ViewModel. KeyModule, in the
 * activity-retained component, places the same key in the key set.
 */
package com.fenletra.cards.cardsmodernisation.ui.cardvisual.viewmodel;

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

public final class CardVisualViewModel_HiltModules {
  private CardVisualViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardVisualViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CardVisualViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the presence of the key in the set carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CardVisualViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
