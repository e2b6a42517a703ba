/*
 * Registers ShoppingHubViewModel with Hilt through two modules. One binds the concrete class as a
 * ViewModel in the view-model-scoped map. The other records its class key in the activity-retained
 * key set. Both use the same LazyClassKey, so the lookup map and the key set have to stay in step.
 */
package com.fenletra.offershub.shoppinghub.ui.hub.viewmodel;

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

public final class ShoppingHubViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two nested modules and cannot be
   * instantiated from outside.
   */
  private ShoppingHubViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShoppingHubViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShoppingHubViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShoppingHubViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
