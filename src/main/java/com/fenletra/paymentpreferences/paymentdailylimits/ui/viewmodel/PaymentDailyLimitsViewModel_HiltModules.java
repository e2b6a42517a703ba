/*
 * Registers PaymentDailyLimitsViewModel with Hilt's view model lookup. BindsModule adds the
 * instance to the class-keyed map in ViewModelComponent. KeyModule adds the same key to the key
 * set in ActivityRetainedComponent, so that the class can be looked up before any view model
 * exists.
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

public final class PaymentDailyLimitsViewModel_HiltModules {
  private PaymentDailyLimitsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PaymentDailyLimitsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentDailyLimitsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaymentDailyLimitsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value only marks that the key is present.
      return true;
    }
  }
}
