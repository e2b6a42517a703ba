/*
 * Registers DisclosureViewModel with Hilt's view-model lookup under its class key. BindsModule, in
 * the ViewModelComponent, binds the concrete type into the map of ViewModel instances. KeyModule,
 * in the ActivityRetainedComponent, adds an entry with the same class key to the key set.
 */
package com.fenletra.businesscashflowcoach.ui.disclosure;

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

public final class DisclosureViewModel_HiltModules {
  private DisclosureViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DisclosureViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DisclosureViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DisclosureViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of this key-set entry matters; the value true carries no information.
      return true;
    }
  }
}
