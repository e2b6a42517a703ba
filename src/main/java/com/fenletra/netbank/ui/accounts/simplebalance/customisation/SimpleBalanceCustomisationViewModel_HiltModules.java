/*
 * Registers SimpleBalanceCustomisationViewModel with Hilt's view model support through two nested
 * modules keyed by the same class. BindsModule puts it into the ViewModel map of
 * ViewModelComponent, and KeyModule adds an entry under that key to the key set of
 * ActivityRetainedComponent.
 */
package com.fenletra.netbank.ui.accounts.simplebalance.customisation;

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

public final class SimpleBalanceCustomisationViewModel_HiltModules {
  private SimpleBalanceCustomisationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SimpleBalanceCustomisationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SimpleBalanceCustomisationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value only marks that the key is present; the key set uses the key, not the value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SimpleBalanceCustomisationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
