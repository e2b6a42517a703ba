/*
 * Registers InvestingHubLearnViewModel with Hilt twice. BindsModule, installed in
 * ViewModelComponent, puts the view model into the ViewModel map keyed lazily by its class.
 * KeyModule, installed in ActivityRetainedComponent, adds a true entry under the same class key to
 * the key set that Hilt's view model factory checks before building the view model through the
 * component. Both annotations must name the same class, or the view model cannot be looked up.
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
public final class InvestingHubLearnViewModel_HiltModules {
  private InvestingHubLearnViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InvestingHubLearnViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InvestingHubLearnViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InvestingHubLearnViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
