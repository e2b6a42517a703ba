/*
 * Registers TransactionAccountProxyViewModel with Hilt through two map contributions under the
 * same lazy class key. BindsModule, installed in the ViewModelComponent, maps the key to the view
 * model instance. KeyModule, installed in the ActivityRetainedComponent, puts the key into the
 * view model key set with the value true.
 */
package com.fenletra.smartaccess.ui.viewmodel;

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

public final class TransactionAccountProxyViewModel_HiltModules {
  /**
   * Private constructor, so the class only groups the two nested modules.
   */
  private TransactionAccountProxyViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TransactionAccountProxyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransactionAccountProxyViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TransactionAccountProxyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant value only marks that the key is present in the set.
      return true;
    }
  }
}
