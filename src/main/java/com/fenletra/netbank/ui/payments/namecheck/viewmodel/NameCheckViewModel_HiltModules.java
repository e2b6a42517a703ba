/*
 * Registers NameCheckViewModel with Hilt's ViewModel lookup in two parts. BindsModule, installed
 * in ViewModelComponent, puts the view model into Hilt's map keyed by its class. KeyModule,
 * installed in ActivityRetainedComponent, adds that same class key to the key set.
 */
package com.fenletra.netbank.ui.payments.namecheck.viewmodel;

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

public final class NameCheckViewModel_HiltModules {
  private NameCheckViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NameCheckViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NameCheckViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NameCheckViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the value is always the constant true.
      return true;
    }
  }
}
