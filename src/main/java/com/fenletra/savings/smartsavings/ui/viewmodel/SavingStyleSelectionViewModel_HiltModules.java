/*
 * Exposes SavingStyleSelectionViewModel to Hilt through two modules. The ViewModelComponent module
 * binds the concrete ViewModel into the class-keyed ViewModel map. The ActivityRetainedComponent
 * module places the class in the key set that Hilt's factory consults before building from that
 * map.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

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

public final class SavingStyleSelectionViewModel_HiltModules {
  private SavingStyleSelectionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SavingStyleSelectionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SavingStyleSelectionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters for membership in the set; the boolean entry is simply the constant
     * true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SavingStyleSelectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
