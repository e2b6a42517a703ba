/*
 * Registers CreditCardStatementsViewModel with Hilt's view model lookup through two map entries
 * keyed by its class. BindsModule, installed in the ViewModelComponent, maps the class key to the
 * injected view model. KeyModule, installed in the ActivityRetainedComponent, adds the same key
 * with the value true to the key set. This lets Hilt tell whether a requested class is one of its
 * view models before it creates a ViewModelComponent.
 */
package com.fenletra.managecreditcard.statements.ui.viewmodel;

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

public final class CreditCardStatementsViewModel_HiltModules {
  /**
   * The private constructor stops instantiation, because the outer class only groups the two
   * modules.
   */
  private CreditCardStatementsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreditCardStatementsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreditCardStatementsViewModel viewmodel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreditCardStatementsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
