/*
 * Registers ProductDetailsTncViewModel with Hilt's view model map in two halves. BindsModule, in
 * the view model component, maps the class key to the constructed view model. KeyModule, in the
 * activity-retained component, puts that same class key into a key set.
 */
package com.fenletra.netbank.ui.zpoonboarding.productdetailstnc.viewmodel;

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

public final class ProductDetailsTncViewModel_HiltModules {
  private ProductDetailsTncViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProductDetailsTncViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProductDetailsTncViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProductDetailsTncViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The set records only that the key exists, so the value is always true.
      return true;
    }
  }
}
