/*
 * Registers SurePayOnboardingViewModel with Hilt's view model lookup through two modules; the
 * outer class only groups them and cannot be instantiated.
 */
package com.fenletra.surepay.ui.onboarding.viewmodel;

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

public final class SurePayOnboardingViewModel_HiltModules {
  private SurePayOnboardingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModelComponent's ViewModel map, keyed by class name, so
     * Hilt's factory can build it on request.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SurePayOnboardingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SurePayOnboardingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts the class name into Hilt's view model key set in ActivityRetainedComponent, with the
     * constant true as value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SurePayOnboardingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
