/*
 * Registers EmploymentStatusIntroViewModel with Hilt's ViewModel support in two halves.
 * BindsModule, installed in ViewModelComponent, adds the view model to a ViewModel map keyed by
 * its class. KeyModule, installed in ActivityRetainedComponent, adds the same class key to the key
 * set. Both modules must use the same key, or the view model cannot be looked up.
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

public final class EmploymentStatusIntroViewModel_HiltModules {
  private EmploymentStatusIntroViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EmploymentStatusIntroViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EmploymentStatusIntroViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EmploymentStatusIntroViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the presence of the key in the set matters.
      return true;
    }
  }
}
