/*
 * Registers PayCreditCardViewModel with Hilt under one lazy class key in two modules. BindsModule,
 * installed in the view-model component, binds the injectable view model directly into the plain
 * ViewModel map, so no caller arguments are needed. KeyModule, in the activity-retained component,
 * adds the same key to the key set with the value true.
 */
package com.fenletra.managecreditcard.paycreditcard.commonui;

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

public final class PayCreditCardViewModel_HiltModules {
  private PayCreditCardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Here the map value is the view model itself, typed ViewModel, unlike the assisted factory
     * bound for the credit-limit view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PayCreditCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PayCreditCardViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PayCreditCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
