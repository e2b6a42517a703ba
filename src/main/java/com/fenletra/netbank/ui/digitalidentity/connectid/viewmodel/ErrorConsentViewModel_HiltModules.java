/*
 * Registers ErrorConsentViewModel with Hilt twice under the same lazy class key. BindsModule,
 * installed in ViewModelComponent, maps that key to the injected instance typed as ViewModel.
 * KeyModule, installed in ActivityRetainedComponent, maps the same key to a boolean in the key
 * set.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel;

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

public final class ErrorConsentViewModel_HiltModules {
  private ErrorConsentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ErrorConsentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ErrorConsentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ErrorConsentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true, so each entry carries its meaning only through its key.
      return true;
    }
  }
}
