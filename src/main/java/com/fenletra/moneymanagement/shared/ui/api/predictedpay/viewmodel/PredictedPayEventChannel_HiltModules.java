/*
 * Registers PredictedPayEventChannel as a Hilt view model. Unlike the banner view model,
 * BindsModule binds the channel itself into the plain view model map under its class key, since it
 * needs no runtime arguments. KeyModule, installed in the activity-retained component, records the
 * same class key in the key set.
 */
package com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel;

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

public final class PredictedPayEventChannel_HiltModules {
  private PredictedPayEventChannel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PredictedPayEventChannel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PredictedPayEventChannel factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PredictedPayEventChannel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value only marks membership of the class key in the key set.
      return true;
    }
  }
}
