/*
 * Registers NotEligibleErrorViewModel with Hilt in two places. BindsModule puts the view model
 * into the view model map of the view model component, keyed lazily by its class. KeyModule adds
 * the same class key to the key set held by the activity-retained component.
 */
package com.fenletra.profileswitching.ui.common.onboarding.viewmodel;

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

public final class NotEligibleErrorViewModel_HiltModules {
  private NotEligibleErrorViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotEligibleErrorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotEligibleErrorViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks membership; what the key set records is the class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NotEligibleErrorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
