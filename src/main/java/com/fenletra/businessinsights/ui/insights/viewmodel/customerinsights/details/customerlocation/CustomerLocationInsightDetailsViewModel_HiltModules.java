/*
 * Makes CustomerLocationInsightDetailsViewModel reachable through Hilt's view model map.
 * BindsModule, installed per view model, binds the concrete class as a ViewModel under its class
 * key. KeyModule, installed in the activity-retained component, contributes the same key to the
 * set Hilt consults before asking for an instance.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.customerlocation;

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

public final class CustomerLocationInsightDetailsViewModel_HiltModules {
  private CustomerLocationInsightDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CustomerLocationInsightDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CustomerLocationInsightDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CustomerLocationInsightDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no meaning of its own; the key-set entry exists only so the class key
      // is listed.
      return true;
    }
  }
}
