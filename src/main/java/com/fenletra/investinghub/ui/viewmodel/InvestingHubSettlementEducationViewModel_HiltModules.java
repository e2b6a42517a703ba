/*
 * Registers InvestingHubSettlementEducationViewModel with Hilt. BindsModule, in
 * ViewModelComponent, places the view model into the ViewModel map keyed lazily by its class.
 * KeyModule, in ActivityRetainedComponent, contributes true under the same class key to the key
 * set that Hilt's view model factory checks before it builds the view model through the component.
 * Both annotations must name the same class, or the lookup fails.
 */
package com.fenletra.investinghub.ui.viewmodel;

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

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "RedundantSuppression",
    "RawTypeCanBeGeneric"
})
public final class InvestingHubSettlementEducationViewModel_HiltModules {
  private InvestingHubSettlementEducationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InvestingHubSettlementEducationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InvestingHubSettlementEducationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InvestingHubSettlementEducationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
