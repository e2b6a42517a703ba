/*
 * Registers NonESCustomerViewModel with Hilt using two Dagger modules. KeyModule contributes the
 * class key to the key set in the activity-retained component. BindsModule maps the same key to
 * the view model instance in the view model component.
 */
package com.fenletra.essentialsuper.ui.viewmodel;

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

public final class NonESCustomerViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only holds the nested modules.
   */
  private NonESCustomerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NonESCustomerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NonESCustomerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NonESCustomerViewModel vm);
  }
}
