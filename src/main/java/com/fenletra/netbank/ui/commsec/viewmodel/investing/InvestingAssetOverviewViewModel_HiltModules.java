/*
 * Registers the asset-overview view model with Hilt under its class-name key. KeyModule, in the
 * activity-retained component, enters the key into the set Hilt consults to decide whether a view
 * model is injectable. BindsModule, in the view-model component, maps the same key to the injected
 * instance that Hilt's factory produces.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.investing;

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

public final class InvestingAssetOverviewViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InvestingAssetOverviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the key's presence does the registering.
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
    @LazyClassKey(InvestingAssetOverviewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InvestingAssetOverviewViewModel viewModel);
  }

  private InvestingAssetOverviewViewModel_HiltModules() {
  }
}
