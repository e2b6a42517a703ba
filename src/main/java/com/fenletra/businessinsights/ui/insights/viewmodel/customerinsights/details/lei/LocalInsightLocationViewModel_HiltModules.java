/*
 * Lists LocalInsightLocationViewModel in Hilt's view model lookup under its class key.
 * BindsModule, per view model component, binds the concrete class into the ViewModel map.
 * KeyModule, in the activity-retained component, adds the same key to the key set that marks the
 * class as Hilt-injected.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.lei;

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

public final class LocalInsightLocationViewModel_HiltModules {
  private LocalInsightLocationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LocalInsightLocationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LocalInsightLocationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LocalInsightLocationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key is meaningful; true fills the value slot of the key-set map.
      return true;
    }
  }
}
