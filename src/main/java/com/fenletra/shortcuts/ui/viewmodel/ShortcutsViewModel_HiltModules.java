/*
 * Registers ShortcutsViewModel with Hilt's view model lookup through two map entries keyed by its
 * class. BindsModule, in the view model component, maps the key to the injected instance.
 * KeyModule, in the activity-retained component, puts the same key into the key set, marking the
 * class as one Hilt supplies.
 */
package com.fenletra.shortcuts.ui.viewmodel;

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

public final class ShortcutsViewModel_HiltModules {
  private ShortcutsViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(ShortcutsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShortcutsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ShortcutsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
