/*
 * Registers MyBusinessIneligibleViewModel with Hilt's view model lookup. BindsModule, in the view
 * model component, binds the view model into the map keyed by its class. KeyModule, in the
 * activity-retained component, adds that same class to the key set. The outer class only groups
 * both modules and cannot be instantiated.
 */
package com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.ineligible;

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

public final class MyBusinessIneligibleViewModel_HiltModules {
  private MyBusinessIneligibleViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyBusinessIneligibleViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyBusinessIneligibleViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyBusinessIneligibleViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; only the presence of the class key in the key set carries meaning.
      return true;
    }
  }
}
