/*
 * Registers ShoppingHubOnboardingViewModel with Hilt's view model lookup. BindsModule binds the
 * instance into the ViewModelComponent map under its class key. KeyModule adds a true flag under
 * the same key to the ActivityRetainedComponent key set.
 */
package com.fenletra.offershub.shoppinghub.ui.onboarding.viewmodel;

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

public final class ShoppingHubOnboardingViewModel_HiltModules {
  private ShoppingHubOnboardingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShoppingHubOnboardingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShoppingHubOnboardingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShoppingHubOnboardingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true only marks the key as present;
      // ShoppingHubOnboardingViewModel_HiltModules_KeyModule_ProvideFactory returns it.
      return true;
    }
  }
}
