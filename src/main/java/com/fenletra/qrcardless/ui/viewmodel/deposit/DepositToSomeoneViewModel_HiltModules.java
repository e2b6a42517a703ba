/*
 * Registers DepositToSomeoneViewModel with Hilt's view-model lookup. BindsModule, in the
 * view-model component, maps the class key to the injected view model. KeyModule, in the
 * activity-retained component, adds true under that key to the key set, marking the class as
 * Hilt-created.
 */
package com.fenletra.qrcardless.ui.viewmodel.deposit;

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

public final class DepositToSomeoneViewModel_HiltModules {
  private DepositToSomeoneViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; the injected view model itself becomes the ViewModel map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DepositToSomeoneViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DepositToSomeoneViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true is not read in this code; the entry matters for its key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DepositToSomeoneViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
