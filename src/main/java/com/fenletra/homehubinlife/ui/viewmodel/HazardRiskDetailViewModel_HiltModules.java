/*
 * Makes HazardRiskDetailViewModel available through Hilt's view model lookup. BindsModule puts the
 * constructed view model into the view model component's map under the class key. KeyModule marks
 * that key in the activity-retained component as a Hilt view model. A lookup needs both entries
 * under the same key.
 */
package com.fenletra.homehubinlife.ui.viewmodel;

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

public final class HazardRiskDetailViewModel_HiltModules {
  private HazardRiskDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HazardRiskDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HazardRiskDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true is a constant marker, and Hilt reads only which keys are present in this set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(HazardRiskDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
