/*
 * Registers RepaymentSelectorViewModel with Hilt through two map contributions that share its
 * class as a lazy key. BindsModule, in ViewModelComponent, binds the view model as a ViewModel
 * into the Hilt view model map. KeyModule, in ActivityRetainedComponent, adds a true entry for the
 * same key to that map's key set.
 */
package com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewmodel;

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

public final class RepaymentSelectorViewModel_HiltModules {
  /**
   * Private constructors here and in both nested modules prevent instantiation from outside.
   */
  private RepaymentSelectorViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RepaymentSelectorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RepaymentSelectorViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RepaymentSelectorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
