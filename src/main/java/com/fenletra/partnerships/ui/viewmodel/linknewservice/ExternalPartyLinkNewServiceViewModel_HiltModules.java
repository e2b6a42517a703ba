/*
 * Registers ExternalPartyLinkNewServiceViewModel with Hilt's view-model map through two Dagger
 * modules. KeyModule, installed in the activity-retained component, adds the class to the key set
 * that marks view models as injectable. BindsModule, installed in the view-model component, maps
 * the same key to the constructed view model.
 */
package com.fenletra.partnerships.ui.viewmodel.linknewservice;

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

public final class ExternalPartyLinkNewServiceViewModel_HiltModules {
  private ExternalPartyLinkNewServiceViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ExternalPartyLinkNewServiceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ExternalPartyLinkNewServiceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ExternalPartyLinkNewServiceViewModel vm);
  }
}
