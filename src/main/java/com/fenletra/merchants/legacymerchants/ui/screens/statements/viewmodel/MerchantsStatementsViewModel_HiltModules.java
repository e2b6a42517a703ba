/*
 * Registers MerchantsStatementsViewModel with Hilt's view model lookup in two parts that share one
 * class key. BindsModule, in the ViewModelComponent, puts the built view model into the view model
 * map. KeyModule, in the ActivityRetainedComponent, adds the same key to the key set. With
 * LazyClassKey, each entry is keyed by the class name.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.statements.viewmodel;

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

public final class MerchantsStatementsViewModel_HiltModules {
  private MerchantsStatementsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MerchantsStatementsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MerchantsStatementsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MerchantsStatementsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value carries nothing. Only the key's presence in the key set matters.
      return true;
    }
  }
}
