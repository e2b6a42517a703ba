/*
 * Registers PaymentIntentViewModel with Hilt. BindsModule puts the injected instance into the
 * view-model map of ViewModelComponent, and KeyModule puts its class into the key set in
 * ActivityRetainedComponent.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.viewmodel;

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

public final class PaymentIntentViewModel_HiltModules {
  private PaymentIntentViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds rather than provides, so the view model is exposed as ViewModel with no wrapping code.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PaymentIntentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentIntentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(PaymentIntentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Fixed at true; the key set uses only the key.
      return true;
    }
  }
}
