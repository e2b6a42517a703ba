/*
 * Registers CategoryDrillDownContainerViewModel with Hilt's view model lookup in two halves under
 * the same class key. BindsModule, installed in ViewModelComponent, puts the injected instance
 * into the ViewModel map. KeyModule, installed in ActivityRetainedComponent, adds the key to the
 * key set with the value true. The outer class has only a private constructor and just holds the
 * two modules.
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

public final class CategoryDrillDownContainerViewModel_HiltModules {
  private CategoryDrillDownContainerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CategoryDrillDownContainerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CategoryDrillDownContainerViewModel categoryDrillDownContainerViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CategoryDrillDownContainerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
