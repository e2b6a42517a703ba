/*
 * Registers HomeBuyingPropertyInsightsResultsViewModel with Hilt's view model lookup through two
 * modules keyed by the same class.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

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

public final class HomeBuyingPropertyInsightsResultsViewModel_HiltModules {
  private HomeBuyingPropertyInsightsResultsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the injected view model to the view model component's map under its class key; Binds
     * needs no method body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HomeBuyingPropertyInsightsResultsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeBuyingPropertyInsightsResultsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Installed in the activity-retained component, this only adds the class key to a key set. The
     * constant true carries no meaning beyond membership.
     */
    @Provides
    @IntoMap
    @LazyClassKey(HomeBuyingPropertyInsightsResultsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
