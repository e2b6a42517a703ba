/*
 * Registers PaymentWarningViewModel with Hilt in two parts: a binding into the view-model map of
 * ViewModelComponent, and a class key in the key set of ActivityRetainedComponent.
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

public final class PaymentWarningViewModel_HiltModules {
  private PaymentWarningViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The map key is the class-name string held in the matching LazyMapKey holder.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PaymentWarningViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentWarningViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(PaymentWarningViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; entries in the key set are read by key only.
      return true;
    }
  }
}
