/*
 * Registers WithdrawalConfirmationViewModel with Hilt's view model lookup through two modules.
 * BindsModule, in the view model component, binds the injected instance into a map keyed by its
 * class, typed as ViewModel. KeyModule, in the activity-retained component, adds that same key to
 * the set Hilt checks before creating a view model.
 */
package com.fenletra.qrcardless.ui.viewmodel.withdraw;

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

public final class WithdrawalConfirmationViewModel_HiltModules {
  private WithdrawalConfirmationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WithdrawalConfirmationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WithdrawalConfirmationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WithdrawalConfirmationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Fixed at true, because membership of the key in the key set is all that is used.
      return true;
    }
  }
}
