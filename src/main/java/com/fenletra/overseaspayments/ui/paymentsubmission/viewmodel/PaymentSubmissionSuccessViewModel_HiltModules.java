/*
 * Registers PaymentSubmissionSuccessViewModel with Hilt through two nested modules. BindsModule,
 * in ViewModelComponent, puts the view model into the ViewModel map under a lazy class key.
 * KeyModule, in ActivityRetainedComponent, adds that same class key to a boolean key set.
 */
package com.fenletra.overseaspayments.ui.paymentsubmission.viewmodel;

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

public final class PaymentSubmissionSuccessViewModel_HiltModules {
  /**
   * The private constructor means this outer class only serves to group the nested modules.
   */
  private PaymentSubmissionSuccessViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PaymentSubmissionSuccessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentSubmissionSuccessViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaymentSubmissionSuccessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The result is always true; only the class key this entry adds to the key set is used.
      return true;
    }
  }
}
