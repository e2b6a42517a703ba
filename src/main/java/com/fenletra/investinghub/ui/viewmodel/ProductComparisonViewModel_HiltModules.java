/*
 * Registers ProductComparisonViewModel with Hilt's view model map in two halves. BindsModule, in
 * the ViewModelComponent, maps the class key to the injected instance. KeyModule, in the
 * ActivityRetainedComponent, puts the same key in the key set that Hilt checks to decide whether
 * the class is injectable.
 */
package com.fenletra.investinghub.ui.viewmodel;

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

public final class ProductComparisonViewModel_HiltModules {
  private ProductComparisonViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProductComparisonViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProductComparisonViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProductComparisonViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters in the key set, so the value is always true.
      return true;
    }
  }
}
