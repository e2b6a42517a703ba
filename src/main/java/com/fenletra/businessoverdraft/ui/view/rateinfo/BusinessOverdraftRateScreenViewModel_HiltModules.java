/*
 * Registers BusinessOverdraftRateScreenViewModel with Hilt's ViewModel lookup through two modules
 * that share one class key. BindsModule, in the ViewModelComponent, maps that key to the injected
 * ViewModel. KeyModule, in the ActivityRetainedComponent, adds the same key to the key set of
 * ViewModels Hilt may create.
 */
package com.fenletra.businessoverdraft.ui.view.rateinfo;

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

public final class BusinessOverdraftRateScreenViewModel_HiltModules {
  private BusinessOverdraftRateScreenViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BusinessOverdraftRateScreenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BusinessOverdraftRateScreenViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BusinessOverdraftRateScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a fixed marker, so only the presence of the class key in the key set carries
      // meaning.
      return true;
    }
  }
}
