/*
 * Registers ClosedAccountStatementsViewModel with Hilt's view model map in two parts. BindsModule
 * is installed in the ViewModelComponent and binds the view model into the map under its class
 * key. KeyModule is installed in the ActivityRetainedComponent and adds that same class key to the
 * key set with the value true.
 */
package com.fenletra.netbank.ui.commsec.closedaccountstatements.view.viewmodel;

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

public final class ClosedAccountStatementsViewModel_HiltModules {
  /**
   * The outer class only groups the two nested modules and cannot be instantiated.
   */
  private ClosedAccountStatementsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ClosedAccountStatementsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ClosedAccountStatementsViewModel vm);

    private BindsModule() {
    }
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ClosedAccountStatementsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters, so the value is a fixed true.
      return true;
    }

    private KeyModule() {
    }
  }
}
