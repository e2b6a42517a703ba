/*
 * Registers OverdraftDetailViewModel with Hilt's view-model lookup in two parts. BindsModule maps
 * the class key to the view model inside the view-model component. KeyModule puts the same class
 * key into a key set in the activity-retained component.
 */
package com.fenletra.linesofcredit.ui.screens;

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

public final class OverdraftDetailViewModel_HiltModules {
  private OverdraftDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel map entry. The lazy class key is matched by
     * the class name string rather than by a direct class literal.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OverdraftDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OverdraftDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OverdraftDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true, because only the key's presence in the set matters.
      return true;
    }
  }
}
