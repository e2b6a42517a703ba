/*
 * Registers ConfirmLimitViewModel with Hilt's view-model lookup. BindsModule puts the instance
 * into the view-model map in ViewModelComponent, and KeyModule adds the same lazy class key to the
 * key set in ActivityRetainedComponent. Private constructors stop the modules from being
 * instantiated.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolconfirm.viewmodel;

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

public final class ConfirmLimitViewModel_HiltModules {
  private ConfirmLimitViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the constructor-injected view model under the ViewModel type, keyed by its class
     * name.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ConfirmLimitViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConfirmLimitViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters here; the value true just marks the class as present in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ConfirmLimitViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
