/*
 * Registers EmploymentStatusReviewViewModel with Hilt's ViewModel support in two halves.
 * BindsModule, in ViewModelComponent, puts the view model into the ViewModel map under its class
 * key. KeyModule, in ActivityRetainedComponent, adds that same key to the key set. The keys must
 * match for the view model to be found.
 */
package com.fenletra.netbank.idv.ui.aml.viewmodel;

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

public final class EmploymentStatusReviewViewModel_HiltModules {
  private EmploymentStatusReviewViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EmploymentStatusReviewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EmploymentStatusReviewViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EmploymentStatusReviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the presence of the key in the set matters.
      return true;
    }
  }
}
