/*
 * Registers FxCalculatorViewModel with Hilt through two nested modules. BindsModule, in
 * ViewModelComponent, adds the view model to the ViewModel map, lazily keyed by its class.
 * KeyModule, in ActivityRetainedComponent, adds the same class key to a boolean key set, so both
 * maps share one key.
 */
package com.fenletra.overseaspayments.ui.fxcalculator.viewmodel;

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

public final class FxCalculatorViewModel_HiltModules {
  /**
   * The private constructor means this class is never created; it only groups the two modules.
   */
  private FxCalculatorViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FxCalculatorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FxCalculatorViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides

    @IntoMap

    @LazyClassKey(FxCalculatorViewModel.class)

    @HiltViewModelMap.KeySet

    public static boolean provide() {
      // The value is always true; the key set is built from the class keys this method adds, not
      // from the value.
      return true;
    }
  }
}
