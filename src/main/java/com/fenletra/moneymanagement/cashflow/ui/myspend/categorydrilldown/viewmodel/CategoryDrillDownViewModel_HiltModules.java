/*
 * Registers CategoryDrillDownViewModel with Hilt's view model lookup. BindsModule, in
 * ViewModelComponent, maps the class key to the injected instance. KeyModule, in
 * ActivityRetainedComponent, puts the same key into the key set with the value true. Both halves
 * use that one class key, so moving or renaming the view model changes both entries together.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.viewmodel;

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

public final class CategoryDrillDownViewModel_HiltModules {
  private CategoryDrillDownViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CategoryDrillDownViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CategoryDrillDownViewModel categoryDrillDownViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CategoryDrillDownViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
