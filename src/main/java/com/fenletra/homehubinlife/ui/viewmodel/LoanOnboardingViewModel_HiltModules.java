/*
 * Registers LoanOnboardingViewModel with Hilt. BindsModule maps the class key to the constructed
 * view model inside the view model component. KeyModule lists the same key, with a constant true,
 * in the activity-retained component's set of Hilt view models. Both entries must use the same
 * key.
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

public final class LoanOnboardingViewModel_HiltModules {
  private LoanOnboardingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses Binds, so the view model comes from its own Dagger factory and is only cast to
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LoanOnboardingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LoanOnboardingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoanOnboardingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
