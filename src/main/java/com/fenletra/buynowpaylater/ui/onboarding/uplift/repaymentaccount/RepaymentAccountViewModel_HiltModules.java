/*
 * Makes RepaymentAccountViewModel reachable through Hilt's ViewModel map. KeyModule adds its class
 * key to the key set in the ActivityRetainedComponent, and BindsModule, in the ViewModelComponent,
 * maps that same key to the instance Dagger injects. Both annotations must name the same class.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.repaymentaccount;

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

public final class RepaymentAccountViewModel_HiltModules {
  private RepaymentAccountViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RepaymentAccountViewModel.class)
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
    @LazyClassKey(RepaymentAccountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RepaymentAccountViewModel vm);
  }
}
