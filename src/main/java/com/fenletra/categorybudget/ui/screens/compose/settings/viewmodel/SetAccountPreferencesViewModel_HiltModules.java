/*
 * Makes SetAccountPreferencesViewModel available to Hilt's view-model lookup. KeyModule puts its
 * class key into the key set of the activity-retained component, and BindsModule maps the same key
 * to the injected instance, typed as ViewModel, in the view-model component.
 */
package com.fenletra.categorybudget.ui.screens.compose.settings.viewmodel;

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

public final class SetAccountPreferencesViewModel_HiltModules {
  /**
   * Namespace for the two modules, with no instances.
   */
  private SetAccountPreferencesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SetAccountPreferencesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map key is what matters in the key set, so the value is the constant true.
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
    @LazyClassKey(SetAccountPreferencesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SetAccountPreferencesViewModel vm);
  }
}
