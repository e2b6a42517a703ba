/*
 * Registers SelectEntityViewModel with Hilt's view model lookup using two map entries under the
 * same class key. KeyModule, in the activity-retained component, adds the class to the key set
 * that marks it injectable. BindsModule, in the view model component, maps that key to the
 * instance typed as ViewModel.
 */
package com.fenletra.profileswitching.ui.onboarding.viewmodel.selectentity;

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

public final class SelectEntityViewModel_HiltModules {
  private SelectEntityViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectEntityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true only records presence; lookups depend on the key alone.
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
    @LazyClassKey(SelectEntityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectEntityViewModel vm);
  }
}
