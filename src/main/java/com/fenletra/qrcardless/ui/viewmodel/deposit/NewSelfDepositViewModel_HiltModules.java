/*
 * Registers NewSelfDepositViewModel with Hilt through two nested modules. BindsModule, installed
 * in the view-model component, puts the view model into Hilt's view-model map under its class key.
 * KeyModule, installed in the activity-retained component, adds the same class key with the value
 * true to Hilt's view-model key set.
 */
package com.fenletra.qrcardless.ui.viewmodel.deposit;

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

public final class NewSelfDepositViewModel_HiltModules {
  private NewSelfDepositViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: Dagger implements it by supplying the NewSelfDepositViewModel it can
     * construct, upcast to ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NewSelfDepositViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        NewSelfDepositViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewSelfDepositViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true; the entry is placed in the key set under the view model's class.
      return true;
    }
  }
}
