/*
 * Registers InvestingManageAccountViewModel with Hilt. The view model component binds the instance
 * into the ViewModel map by class key. The activity-retained component records the same key in a
 * key set, which lets Hilt tell it can create this class before building it.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.investing;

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

public final class InvestingManageAccountViewModel_HiltModules {
  private InvestingManageAccountViewModel_HiltModules() {
  }

  /**
   * Abstract with a private constructor: it only declares the binding and is never instantiated.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InvestingManageAccountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InvestingManageAccountViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InvestingManageAccountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
