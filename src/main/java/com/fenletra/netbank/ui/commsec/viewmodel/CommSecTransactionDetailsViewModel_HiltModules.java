/*
 * Registers CommSecTransactionDetailsViewModel with Hilt through two modules. BindsModule binds
 * the view model into the ViewModelComponent's ViewModel map under its class key. KeyModule adds
 * that key to the activity-retained key set that marks Hilt view models.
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

public final class CommSecTransactionDetailsViewModel_HiltModules {
  private CommSecTransactionDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CommSecTransactionDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommSecTransactionDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the map key is used; the boolean value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CommSecTransactionDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
