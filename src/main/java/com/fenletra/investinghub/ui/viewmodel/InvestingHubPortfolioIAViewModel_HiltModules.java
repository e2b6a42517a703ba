/*
 * Registers InvestingHubPortfolioIAViewModel with Hilt. BindsModule, in ViewModelComponent, places
 * it in the ViewModel map keyed lazily by its class. KeyModule, in ActivityRetainedComponent, adds
 * a true marker under the same class key to the key set that Hilt's view model factory consults
 * before it creates the view model through the component. Both annotations must name the same
 * class for lookup to succeed.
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
public final class InvestingHubPortfolioIAViewModel_HiltModules {
  private InvestingHubPortfolioIAViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InvestingHubPortfolioIAViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InvestingHubPortfolioIAViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InvestingHubPortfolioIAViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
