/*
 * Hilt wiring for the view model. BindsModule, installed in ViewModelComponent, puts the instance
 * into the ViewModel map under its class key. KeyModule, installed in ActivityRetainedComponent,
 * adds the same class key with value true to the key set, so both entries must use the same class.
 */
package com.fenletra.netbank.feature.tokenisation.viewmodel;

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

public final class RemoveWakeAndTapInterceptorViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two nested modules.
   */
  private RemoveWakeAndTapInterceptorViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RemoveWakeAndTapInterceptorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RemoveWakeAndTapInterceptorViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RemoveWakeAndTapInterceptorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true; the entry's presence under the class key is what registers the view model.
      return true;
    }
  }
}
