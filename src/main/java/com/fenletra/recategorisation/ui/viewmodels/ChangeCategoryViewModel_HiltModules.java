/*
 * Registers ChangeCategoryViewModel with Hilt's view model lookup. BindsModule, in the view model
 * component, puts the view model into a ViewModel map keyed by its class. KeyModule, in the
 * activity-retained component, adds the same class key to the key set with the value true, so the
 * class is recognised as injectable before a view model component exists.
 */
package com.fenletra.recategorisation.ui.viewmodels;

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

public final class ChangeCategoryViewModel_HiltModules {
  /**
   * Private constructor keeps this holder from being instantiated; only its nested modules are
   * used.
   */
  private ChangeCategoryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChangeCategoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChangeCategoryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChangeCategoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the value is always true.
      return true;
    }
  }
}
