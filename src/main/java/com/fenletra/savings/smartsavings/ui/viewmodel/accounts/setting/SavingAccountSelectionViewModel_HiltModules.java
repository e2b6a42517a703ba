/*
 * Hooks SavingAccountSelectionViewModel into Hilt's view model map with two entries under one
 * class key. BindsModule, installed in ViewModelComponent, maps the key to the view model
 * instance. KeyModule, installed in ActivityRetainedComponent, adds the same key to a key set with
 * the value true. The outer holder and both modules have private constructors, so none of them is
 * built directly.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel.accounts.setting;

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

public final class SavingAccountSelectionViewModel_HiltModules {
  private SavingAccountSelectionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SavingAccountSelectionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SavingAccountSelectionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SavingAccountSelectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
