/*
 * Registers CommSecCancelOrderViewModel with Hilt's ViewModel support through two modules that
 * share one lazy class key. BindsModule, installed in ViewModelComponent, places the ViewModel
 * into the ViewModel map. KeyModule, installed in ActivityRetainedComponent, adds the matching
 * key-set entry.
 */
package com.fenletra.netbank.ui.commsec.viewmodel;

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

public final class CommSecCancelOrderViewModel_HiltModules {
  private CommSecCancelOrderViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CommSecCancelOrderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommSecCancelOrderViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public final static class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, because only the key's presence in the key set is used.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CommSecCancelOrderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
