/*
 * Registers ESCustomerViewModel with Hilt through two Dagger modules. KeyModule adds the class key
 * to the key set in the activity-retained component. BindsModule maps the same class key to the
 * view model instance in the view model component.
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

public final class ESCustomerViewModel_HiltModules {
  /**
   * Private constructor, since the class only groups the two nested modules and is never
   * instantiated.
   */
  private ESCustomerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ESCustomerViewModel.class)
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
    @LazyClassKey(ESCustomerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ESCustomerViewModel vm);
  }
}
