/*
 * Registers TransactionAccountSelectionViewModel with Hilt. The ViewModelComponent module maps its
 * class to the concrete ViewModel. The ActivityRetainedComponent module lists the class in the key
 * set that tells Hilt's factory to create it from that map.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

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

public final class TransactionAccountSelectionViewModel_HiltModules {
  private TransactionAccountSelectionViewModel_HiltModules() {
  }

  /**
   * Binding is abstract, so Dagger builds the ViewModel through its own injectable construction
   * rather than any body here.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TransactionAccountSelectionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransactionAccountSelectionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TransactionAccountSelectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
