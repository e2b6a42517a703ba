/*
 * Registers PredictedPayBannerViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in the view model component, puts the assisted Factory into the assisted map under the
 * view model's class key, so the view model is built through that factory with runtime arguments.
 * KeyModule, installed in the activity-retained component, adds the same class key to the key set.
 */
package com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PredictedPayBannerViewModel_HiltModules {
  private PredictedPayBannerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PredictedPayBannerViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(PredictedPayBannerViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PredictedPayBannerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value only records the class key in the key set.
      return true;
    }
  }
}
