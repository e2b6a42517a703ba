/*
 * Registers PaySheetViewModel with Hilt's ViewModel lookup through two modules that share one lazy
 * class key. BindsModule, installed in the ViewModel component, maps the key to the injected
 * ViewModel. KeyModule, installed in the activity-retained component, marks the key as present.
 */
package com.fenletra.netbank.ui.payments.paysheet.viewmodel;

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

public final class PaySheetViewModel_HiltModules {
  private PaySheetViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected PaySheetViewModel itself as a plain ViewModel under the lazy class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PaySheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaySheetViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaySheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true is only a presence marker; the map key is what records the class.
      return true;
    }
  }
}
