/*
 * Registers LinkedTransferViewModel with Hilt's ViewModel lookup in two parts. BindsModule,
 * installed in ViewModelComponent, binds the instance into the ViewModel map. KeyModule, installed
 * in ActivityRetainedComponent, adds an entry to the key set. Both use the same lazy class key,
 * and that shared key is how the two entries are matched.
 */
package com.fenletra.netbank.feature.payments.linkedtransfer.viewmodel;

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

public final class LinkedTransferViewModel_HiltModules {
  /**
   * The private constructor means the outer class is never instantiated; it only groups the two
   * modules.
   */
  private LinkedTransferViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LinkedTransferViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LinkedTransferViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LinkedTransferViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
