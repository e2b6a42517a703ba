/*
 * Registers CommSecProxyNavigationViewModel with Hilt through two modules. BindsModule adds the
 * view model to the ViewModelComponent's ViewModel map, keyed by its class. KeyModule puts the
 * same key into the activity-retained key set that identifies Hilt view models.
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

public final class CommSecProxyNavigationViewModel_HiltModules {
  private CommSecProxyNavigationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CommSecProxyNavigationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommSecProxyNavigationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key takes effect; the value is fixed at true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CommSecProxyNavigationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
