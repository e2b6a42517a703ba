/*
 * Registers InvestingSimulatorScenarioViewModel with Hilt in two halves: BindsModule, installed in
 * the ViewModelComponent, binds the view model into a ViewModel map under its class key, while
 * KeyModule, installed in the ActivityRetainedComponent, adds that same class key to a key set.
 */
package com.fenletra.investingsimulator.ui.viewmodel;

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

public final class InvestingSimulatorScenarioViewModel_HiltModules {
  private InvestingSimulatorScenarioViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InvestingSimulatorScenarioViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InvestingSimulatorScenarioViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InvestingSimulatorScenarioViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the value is always true.
      return true;
    }
  }
}
