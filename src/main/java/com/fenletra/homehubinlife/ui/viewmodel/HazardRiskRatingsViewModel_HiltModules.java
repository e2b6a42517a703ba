/*
 * Registers HazardRiskRatingsViewModel with Hilt in two parts. BindsModule maps the class key to
 * the constructed view model inside the view model component. KeyModule adds the same key, with a
 * constant true, to the activity-retained component's set of Hilt view models. Both entries must
 * share the key.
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

public final class HazardRiskRatingsViewModel_HiltModules {
  private HazardRiskRatingsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses Binds, so Dagger reuses the view model's own factory and exposes the result only as a
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HazardRiskRatingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HazardRiskRatingsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HazardRiskRatingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
