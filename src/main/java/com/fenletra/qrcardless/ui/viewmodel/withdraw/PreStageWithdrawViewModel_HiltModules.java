/*
 * Registers PreStageWithdrawViewModel with Hilt's view model lookup through two modules.
 * BindsModule, in the view model component, maps the class key to the injected instance as a
 * ViewModel. KeyModule, in the activity-retained component, puts the same key into the set that
 * marks which view models Hilt may build.
 */
package com.fenletra.qrcardless.ui.viewmodel.withdraw;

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

public final class PreStageWithdrawViewModel_HiltModules {
  private PreStageWithdrawViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PreStageWithdrawViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PreStageWithdrawViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PreStageWithdrawViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true, because the entry only has to exist under its key.
      return true;
    }
  }
}
