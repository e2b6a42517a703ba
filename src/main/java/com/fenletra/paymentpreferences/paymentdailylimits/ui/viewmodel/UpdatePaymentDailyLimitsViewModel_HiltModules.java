/*
 * Registers UpdatePaymentDailyLimitsViewModel with Hilt's view model lookup. BindsModule puts the
 * instance into the class-keyed map in ViewModelComponent. KeyModule adds the same key to the key
 * set held in ActivityRetainedComponent, so the class is known before any instance is created.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.viewmodel;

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

public final class UpdatePaymentDailyLimitsViewModel_HiltModules {
  private UpdatePaymentDailyLimitsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UpdatePaymentDailyLimitsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UpdatePaymentDailyLimitsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UpdatePaymentDailyLimitsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the true value carries nothing else.
      return true;
    }
  }
}
