/*
 * Puts TranAccountSelectionViewModel into Hilt's view model map using two contributions that share
 * one class key. BindsModule, in ViewModelComponent, binds the key to the view model as a
 * ViewModel. KeyModule, in ActivityRetainedComponent, contributes the key with the value true to a
 * key set. The outer holder and both modules have private constructors, so none of them is built
 * directly.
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

public final class TranAccountSelectionViewModel_HiltModules {
  private TranAccountSelectionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TranAccountSelectionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TranAccountSelectionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TranAccountSelectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
