/*
 * Registers MerchantTransactionsViewModel with Hilt's view-model maps through two Dagger modules.
 * BindsModule is installed in ViewModelComponent and binds the view model into the ViewModel map.
 * KeyModule is installed in ActivityRetainedComponent and adds a Boolean entry to the key set.
 * Both entries use the same LazyClassKey, which keys by class name rather than by a Class object.
 */
package com.fenletra.merchants.merchanttransactions.ui.screens.transactions.viewmodel;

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

@SuppressWarnings("all")
public final class MerchantTransactionsViewModel_HiltModules {
  private MerchantTransactionsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MerchantTransactionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MerchantTransactionsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MerchantTransactionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true, so only the presence of the key carries meaning.
      return true;
    }
  }
}
