/*
 * Registers NewWithdrawalViewModel with Hilt's view model lookup through two modules. BindsModule,
 * installed in the view model component, maps the class key to the injected instance typed as
 * ViewModel. KeyModule, installed in the activity-retained component, adds the same key to the set
 * of view models Hilt may create.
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

public final class NewWithdrawalViewModel_HiltModules {
  private NewWithdrawalViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewWithdrawalViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewWithdrawalViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewWithdrawalViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is fixed at true, because only the key's presence in the key set matters.
      return true;
    }
  }
}
