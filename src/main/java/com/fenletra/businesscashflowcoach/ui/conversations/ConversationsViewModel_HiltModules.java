/*
 * Registers ConversationsViewModel with Hilt's view-model lookup, using the class as the key in
 * two maps. BindsModule is installed in the ViewModelComponent and binds the concrete type into
 * the map of ViewModel instances. KeyModule is installed in the ActivityRetainedComponent and adds
 * an entry with the same class key to the key set, which marks the class as one Hilt can supply.
 */
package com.fenletra.businesscashflowcoach.ui.conversations;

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

public final class ConversationsViewModel_HiltModules {
  private ConversationsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConversationsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConversationsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConversationsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of this key-set entry matters; the value true carries no information.
      return true;
    }
  }
}
