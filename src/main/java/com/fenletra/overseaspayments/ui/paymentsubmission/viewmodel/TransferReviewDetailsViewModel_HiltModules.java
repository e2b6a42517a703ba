/*
 * Registers TransferReviewDetailsViewModel with Hilt through two nested modules. BindsModule, in
 * ViewModelComponent, binds the view model into the ViewModel map under a lazy class key.
 * KeyModule, in ActivityRetainedComponent, adds the same class key to a boolean key set.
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

public final class TransferReviewDetailsViewModel_HiltModules {
  /**
   * The private constructor keeps this class from being created; it only holds the two modules.
   */
  private TransferReviewDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TransferReviewDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransferReviewDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides

    @IntoMap

    @LazyClassKey(TransferReviewDetailsViewModel.class)

    @HiltViewModelMap.KeySet

    public static boolean provide() {
      // The result is always true; the key set is read from the class key this method adds, not
      // from the value.
      return true;
    }
  }
}
