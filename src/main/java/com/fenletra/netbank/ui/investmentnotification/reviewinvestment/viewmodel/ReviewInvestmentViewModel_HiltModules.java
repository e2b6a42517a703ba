/*
 * Registers ReviewInvestmentViewModel with Hilt in two parts. BindsModule is installed in
 * ViewModelComponent and maps the class key to the instance. KeyModule is installed in
 * ActivityRetainedComponent and adds that key, with the value true, to Hilt's key set, so the
 * class appears in both maps under the same key.
 */
package com.fenletra.netbank.ui.investmentnotification.reviewinvestment.viewmodel;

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

public final class ReviewInvestmentViewModel_HiltModules {
  private ReviewInvestmentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A binding with no body: the injected view model is placed in the map as a ViewModel under
     * its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReviewInvestmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReviewInvestmentViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReviewInvestmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
