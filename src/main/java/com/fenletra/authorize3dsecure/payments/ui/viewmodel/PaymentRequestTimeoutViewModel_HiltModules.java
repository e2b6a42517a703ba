/*
 * Registers PaymentRequestTimeoutViewModel with Hilt through two modules. BindsModule, installed
 * in ViewModelComponent, puts the view model into a map of ViewModel objects keyed by its class.
 * KeyModule, installed in ActivityRetainedComponent, adds the same class key to a key set. Hilt
 * uses this key set to decide which view model classes it may create.
 */
package com.fenletra.authorize3dsecure.payments.ui.viewmodel;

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

public final class PaymentRequestTimeoutViewModel_HiltModules {
  private PaymentRequestTimeoutViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding the concrete type as ViewModel lets the map hold every registered view model under
     * one value type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PaymentRequestTimeoutViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentRequestTimeoutViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the class key registers the view model; the returned true is the value stored under it.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PaymentRequestTimeoutViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
