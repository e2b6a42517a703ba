/*
 * Registers DepositConfirmSomeoneElseViewModel with Hilt's view-model lookup in two halves.
 * BindsModule, installed in the view-model component, puts the injected view model into a map
 * keyed by its class. KeyModule, installed in the activity-retained component, puts true under the
 * same key into a key set, which marks the class as one Hilt can create.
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

public final class DepositConfirmSomeoneElseViewModel_HiltModules {
  private DepositConfirmSomeoneElseViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding with no body: the map entry is the injected view model itself, typed as
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DepositConfirmSomeoneElseViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DepositConfirmSomeoneElseViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value is not inspected in this code; the entry matters for the class key it adds.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DepositConfirmSomeoneElseViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
