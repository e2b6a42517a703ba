/*
 * Registers PayeeSearchViewModel with Hilt through two nested modules. BindsModule, in the
 * view-model component, maps the class key to the view model instance. KeyModule, in the
 * activity-retained component, adds the same class key with the value true to Hilt's view-model
 * key set.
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

public final class PayeeSearchViewModel_HiltModules {
  private PayeeSearchViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding that Dagger implements by supplying the PayeeSearchViewModel it can
     * construct, upcast to ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PayeeSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        PayeeSearchViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PayeeSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true, stored in the key set under PayeeSearchViewModel's class.
      return true;
    }
  }
}
