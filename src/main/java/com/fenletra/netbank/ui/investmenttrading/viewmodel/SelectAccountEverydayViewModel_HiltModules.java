/*
 * Registers SelectAccountEverydayViewModel with Hilt's view model lookup through two modules keyed
 * by the same class. One module binds the instance, and the other marks the key as present.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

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

public final class SelectAccountEverydayViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated; only its nested modules are
   * used.
   */
  private SelectAccountEverydayViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body: the binding only exposes the injected view model as a ViewModel map
     * entry under the class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SelectAccountEverydayViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectAccountEverydayViewModel vm);
  }

  /**
   * Lives in the activity-retained component and contributes true under the same lazy class key,
   * so that scope can list the view model's key without building the view model.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectAccountEverydayViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
