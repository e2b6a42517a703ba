/*
 * Registers ReplaceCardViewModel in Hilt's view-model maps, keyed lazily by the
 * ReplaceCardViewModel class. KeyModule, installed in the activity-retained component, adds that
 * key to the set of known view-model keys. BindsModule, installed in the view-model component,
 * maps the same key to the injected ReplaceCardViewModel, typed as ViewModel.
 */
package com.fenletra.netbank.ui.legacycardsettings.loststolen.data;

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

public final class ReplaceCardViewModel_HiltModules {
  private ReplaceCardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReplaceCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean only marks the key as present; the key set uses the key, not the value.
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
    @LazyClassKey(ReplaceCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReplaceCardViewModel vm);
  }
}
