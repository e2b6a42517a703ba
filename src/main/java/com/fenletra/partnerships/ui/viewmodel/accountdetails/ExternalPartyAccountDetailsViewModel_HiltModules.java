/*
 * Registers ExternalPartyAccountDetailsViewModel with Hilt's view model lookup in two parts.
 * BindsModule puts the Dagger-built instance into the ViewModelComponent map, keyed by its class.
 * KeyModule puts the same class key into the ActivityRetainedComponent key set, where the true
 * value only marks that the key is present.
 */
package com.fenletra.partnerships.ui.viewmodel.accountdetails;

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

public final class ExternalPartyAccountDetailsViewModel_HiltModules {
  /**
   * Private constructor, since the type only groups the two modules and is never instantiated.
   */
  private ExternalPartyAccountDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ExternalPartyAccountDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ExternalPartyAccountDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ExternalPartyAccountDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
