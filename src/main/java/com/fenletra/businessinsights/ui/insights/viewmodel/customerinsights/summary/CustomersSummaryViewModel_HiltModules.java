/*
 * Registers CustomersSummaryViewModel with Hilt's view-model lookup in two halves. BindsModule, in
 * ViewModelComponent, maps the class key to the constructed instance as a ViewModel. KeyModule, in
 * ActivityRetainedComponent, adds only the class key to Hilt's key set.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.summary;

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

public final class CustomersSummaryViewModel_HiltModules {
  private CustomersSummaryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CustomersSummaryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CustomersSummaryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value carries no information; only the key being present in the set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CustomersSummaryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
