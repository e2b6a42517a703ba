package com.fenletra.netbank.ui.insurance.viewmodel;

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

/**
 * Hooks ClaimsLandingViewModel into Hilt's view model map using two bindings that share one class
 * key. KeyModule, installed in the activity-retained component, contributes the key to the key
 * set. BindsModule, installed in the view model component, binds the injected
 * ClaimsLandingViewModel to that key as a plain ViewModel.
 */
public final class ClaimsLandingViewModel_HiltModules {
  private ClaimsLandingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ClaimsLandingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; the constant value just records membership.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ClaimsLandingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ClaimsLandingViewModel vm);
  }
}
