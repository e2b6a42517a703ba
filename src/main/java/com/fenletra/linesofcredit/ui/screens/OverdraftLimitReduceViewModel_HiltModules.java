/*
 * Registers OverdraftLimitReduceViewModel with Hilt's view-model lookup in two parts. BindsModule
 * maps the class key to the view model inside the view-model component. KeyModule adds the same
 * class key to a key set in the activity-retained component.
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

public final class OverdraftLimitReduceViewModel_HiltModules {
  private OverdraftLimitReduceViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel map entry. Its lazy class key is matched by
     * the class name string rather than by a direct class literal.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OverdraftLimitReduceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OverdraftLimitReduceViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OverdraftLimitReduceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true, because only the key's presence in the set is used.
      return true;
    }
  }
}
