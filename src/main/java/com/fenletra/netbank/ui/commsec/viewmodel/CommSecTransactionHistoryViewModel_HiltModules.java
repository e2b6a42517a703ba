/*
 * Registers the transaction-history view model with Hilt under one class-name key in two maps.
 * KeyModule, installed in the activity-retained component, adds the key to the set Hilt checks to
 * decide that a view model is injectable. BindsModule, installed in the view-model component, maps
 * the same key to the injected instance that Hilt's view-model factory hands out.
 */
package com.fenletra.netbank.ui.commsec.viewmodel;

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

public final class CommSecTransactionHistoryViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CommSecTransactionHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the presence of the key is what registers the class.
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
    @LazyClassKey(CommSecTransactionHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommSecTransactionHistoryViewModel viewModel);
  }

  private CommSecTransactionHistoryViewModel_HiltModules() {
  }
}
