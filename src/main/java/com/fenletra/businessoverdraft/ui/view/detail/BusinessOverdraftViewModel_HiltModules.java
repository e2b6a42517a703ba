/*
 * Registers BusinessOverdraftViewModel with Hilt's ViewModel lookup in two parts keyed by the same
 * class. BindsModule, installed in the ViewModelComponent, places the injected ViewModel into the
 * ViewModel map. KeyModule, installed in the ActivityRetainedComponent, adds that class key to the
 * key set that lists the ViewModels Hilt can create.
 */
package com.fenletra.businessoverdraft.ui.view.detail;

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

public final class BusinessOverdraftViewModel_HiltModules {
  private BusinessOverdraftViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BusinessOverdraftViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BusinessOverdraftViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BusinessOverdraftViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a fixed true flag, so the presence of the class key is the only information
      // this entry adds.
      return true;
    }
  }
}
