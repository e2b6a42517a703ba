/*
 * Registers ChangeAmountSuccessViewModel with Hilt's view-model lookup through two modules keyed
 * by the same lazy class key. BindsModule, in ViewModelComponent, puts the view model into the
 * ViewModel map. KeyModule, in ActivityRetainedComponent, adds the class key to the key set with
 * the constant value true. Private constructors stop the holders from being instantiated.
 */
package com.fenletra.betterbusinessloan.ui.view.changeamountresult;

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

public final class ChangeAmountSuccessViewModel_HiltModules {
  private ChangeAmountSuccessViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChangeAmountSuccessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChangeAmountSuccessViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChangeAmountSuccessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
