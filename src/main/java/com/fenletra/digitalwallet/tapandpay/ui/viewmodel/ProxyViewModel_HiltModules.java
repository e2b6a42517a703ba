/*
 * Registers ProxyViewModel for Hilt's view model lookup. BindsModule, in ViewModelComponent, maps
 * the class key to the instance. KeyModule, in ActivityRetainedComponent, adds that same key to
 * the key set. The two keys must match.
 */
package com.fenletra.digitalwallet.tapandpay.ui.viewmodel;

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

public final class ProxyViewModel_HiltModules {
  /**
   * The constructor is private because the outer class only groups the two modules.
   */
  private ProxyViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProxyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProxyViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProxyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a marker; only the key's presence is used.
      return true;
    }
  }
}
