/*
 * Registers PayNowReceiptViewModel in two halves. BindsModule, installed in the ViewModel
 * component, maps the class key to the view model instance. KeyModule, installed in the
 * activity-retained component, adds the same class key to the key set the Hilt factory consults.
 */
package com.fenletra.buynowpaylater.ui.paynow.receipt;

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

public final class PayNowReceiptViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the two nested modules.
   */
  private PayNowReceiptViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PayNowReceiptViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PayNowReceiptViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PayNowReceiptViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
