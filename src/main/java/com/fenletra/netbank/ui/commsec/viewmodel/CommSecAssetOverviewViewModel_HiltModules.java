/*
 * Registers CommSecAssetOverviewViewModel with Hilt's ViewModel support through two modules that
 * share one lazy class key. BindsModule, installed in ViewModelComponent, puts the ViewModel into
 * the ViewModel map. KeyModule, installed in ActivityRetainedComponent, adds a matching entry to
 * the key set.
 */
package com.fenletra.netbank.ui.commsec.viewmodel;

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

public final class CommSecAssetOverviewViewModel_HiltModules {
  private CommSecAssetOverviewViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CommSecAssetOverviewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommSecAssetOverviewViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public final static class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. Only the presence of this class key in the key set is used, not the
     * value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CommSecAssetOverviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
