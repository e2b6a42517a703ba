/*
 * Registers HazardRiskSuggestionsViewModel with Hilt's view model lookup. BindsModule maps the
 * class key to the constructed view model in the view model component. KeyModule marks the same
 * key in the activity-retained component as a Hilt view model. Without both entries under one key,
 * the lookup fails.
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

public final class HazardRiskSuggestionsViewModel_HiltModules {
  private HazardRiskSuggestionsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HazardRiskSuggestionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HazardRiskSuggestionsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * A constant true is enough, because Hilt reads only which class keys this set contains.
     */
    @Provides
    @IntoMap
    @LazyClassKey(HazardRiskSuggestionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
