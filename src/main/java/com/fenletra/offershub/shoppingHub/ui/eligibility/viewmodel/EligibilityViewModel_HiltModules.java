/*
 * Registers EligibilityViewModel with Hilt's view model lookup through two modules. BindsModule
 * puts the view model into the ViewModelComponent map under its class key. KeyModule adds the same
 * class key to the activity-retained key set, marking the class as a Hilt view model.
 */
package com.fenletra.offershub.shoppinghub.ui.eligibility.viewmodel;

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

public final class EligibilityViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; the class only groups the two modules.
   */
  private EligibilityViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EligibilityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        EligibilityViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EligibilityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters to the key set; true is just the entry's value.
      return true;
    }
  }
}
