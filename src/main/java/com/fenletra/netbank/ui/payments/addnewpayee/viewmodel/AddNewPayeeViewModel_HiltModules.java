/*
 * Registers AddNewPayeeViewModel with Hilt's view model lookup through two modules keyed by the
 * same class.
 */
package com.fenletra.netbank.ui.payments.addnewpayee.viewmodel;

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

public final class AddNewPayeeViewModel_HiltModules {
  private AddNewPayeeViewModel_HiltModules() {
  }

  /**
   * Installed at activity-retained scope, this adds a true entry to the key set map, marking the
   * class as one the Hilt factory may create.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddNewPayeeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Installed in the view model component, this puts the injected instance into the ViewModel map
   * under the same class key.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddNewPayeeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddNewPayeeViewModel vm);
  }
}
