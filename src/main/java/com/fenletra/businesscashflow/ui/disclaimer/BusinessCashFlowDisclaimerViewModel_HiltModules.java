/*
 * Registers BusinessCashFlowDisclaimerViewModel with Hilt's view model lookup in two parts.
 * BindsModule, in the view model component, maps the lazy class key to the view model binding.
 * KeyModule, in the activity retained component, adds the same key to the key set, so the class is
 * known as a Hilt view model before any instance exists.
 */
package com.fenletra.businesscashflow.ui.disclaimer;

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

public final class BusinessCashFlowDisclaimerViewModel_HiltModules {
  private BusinessCashFlowDisclaimerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BusinessCashFlowDisclaimerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BusinessCashFlowDisclaimerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BusinessCashFlowDisclaimerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
