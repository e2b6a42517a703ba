/*
 * Registers AccountSelectorViewModel with Hilt's view model lookup through two modules keyed by
 * the same class. BindsModule, installed in the view model component, maps the key to the injected
 * instance. KeyModule, installed in the activity-retained component, only adds the key to a key
 * set, which lets the view model factory see that the class is injectable before any view model
 * component exists.
 */
package com.fenletra.overseaspayments.ui.accountselector.viewmodel;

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

public final class AccountSelectorViewModel_HiltModules {
  private AccountSelectorViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected view model as a ViewModel map entry. The lazy class key refers to the
     * class by its name, which the LazyMapKey holders supply.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AccountSelectorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountSelectorViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountSelectorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a marker, since only the presence of the key in the set matters.
      return true;
    }
  }
}
