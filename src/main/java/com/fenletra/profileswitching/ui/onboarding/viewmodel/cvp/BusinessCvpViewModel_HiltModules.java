/*
 * Registers BusinessCvpViewModel with Hilt's view model lookup through two map contributions keyed
 * by the class. KeyModule lives in the activity-retained component and adds the class to the key
 * set that marks it as injectable. BindsModule lives in the view model component and maps the same
 * key to the instance, typed as ViewModel.
 */
package com.fenletra.profileswitching.ui.onboarding.viewmodel.cvp;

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

public final class BusinessCvpViewModel_HiltModules {
  private BusinessCvpViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BusinessCvpViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; the value true just records presence in the set.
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
    @LazyClassKey(BusinessCvpViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BusinessCvpViewModel vm);
  }
}
