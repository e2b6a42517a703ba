/*
 * Registers TransactionReceiptViewModel with Hilt's view model lookup in two halves. KeyModule,
 * installed in the activity-retained component, adds the class key to the set of Hilt view models.
 * BindsModule, installed in the view model component, maps the same key to the injected instance.
 * Both halves must use the same class key for the lookup to succeed.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.viewmodel;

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

public final class TransactionReceiptViewModel_HiltModules {
  /**
   * The private constructor prevents instances. The class only groups the two nested modules.
   */
  private TransactionReceiptViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TransactionReceiptViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map value carries no meaning. Only the presence of the key marks the view model as
      // provided by Hilt.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TransactionReceiptViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransactionReceiptViewModel viewModel);
  }
}
