/*
 * Registers CardSettingsViewModel with Hilt's view model map in two halves. BindsModule, installed
 * in the view model component, binds the class key to the view model as a ViewModel. KeyModule,
 * installed in the activity-retained component, adds the same class key to the key set.
 */
package com.fenletra.cards.cardsmodernisation.ui.cardsettings.viewmodel;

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

public final class CardSettingsViewModel_HiltModules {
  private CardSettingsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CardSettingsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean only marks the key as a member of the key set; the stored value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CardSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
