/*
 * Registers MigrantRedirectViewModel with Hilt's view model support through two nested modules
 * keyed by the same class. KeyModule is installed in ActivityRetainedComponent and adds the class
 * to the key set that marks it as Hilt-injected. BindsModule is installed in ViewModelComponent
 * and binds the view model into the map of ViewModel entries.
 */
package com.fenletra.netbank.ui.zpoonboarding.migrantredirect.view;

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

public final class MigrantRedirectViewModel_HiltModules {
  private MigrantRedirectViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MigrantRedirectViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // This always returns true. Only the map key, the view model class, carries the
      // registration.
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
    @LazyClassKey(MigrantRedirectViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MigrantRedirectViewModel vm);
  }
}
