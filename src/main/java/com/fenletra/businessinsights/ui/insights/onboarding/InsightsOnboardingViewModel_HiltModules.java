/*
 * Registers InsightsOnboardingViewModel with Hilt's view model lookup in two parts, both keyed by
 * the same lazy class key. BindsModule is installed in ViewModelComponent and maps that key to the
 * injectable view model instance. KeyModule is installed in ActivityRetainedComponent and adds the
 * key to the key set with the value true.
 */
package com.fenletra.businessinsights.ui.insights.onboarding;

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

public final class InsightsOnboardingViewModel_HiltModules {
  /**
   * The private constructor means this class only serves as a holder for the two nested modules.
   */
  private InsightsOnboardingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InsightsOnboardingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InsightsOnboardingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InsightsOnboardingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
