/*
 * Registers PaymentCancellationConfirmationViewModel with Hilt through two modules. One binds the
 * injected instance into the view-model map of ViewModelComponent; the other adds its class key to
 * the key set in ActivityRetainedComponent.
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

public final class PaymentCancellationConfirmationViewModel_HiltModules {
  private PaymentCancellationConfirmationViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The key is stored by class name, matching the string in the LazyMapKey holder classes.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PaymentCancellationConfirmationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        PaymentCancellationConfirmationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(PaymentCancellationConfirmationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters to the key set; the value is fixed at true.
      return true;
    }
  }
}
