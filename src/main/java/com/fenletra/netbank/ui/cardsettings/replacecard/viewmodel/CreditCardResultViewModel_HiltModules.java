/*
 * Registers CreditCardResultViewModel for Hilt's view-model lookup. BindsModule, installed in
 * ViewModelComponent, maps the class key to the view model instance. KeyModule, installed in
 * ActivityRetainedComponent, puts the same key with the value true into the key set.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel;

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

public final class CreditCardResultViewModel_HiltModules {
  /**
   * Private constructor: only the nested modules are used.
   */
  private CreditCardResultViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreditCardResultViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreditCardResultViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreditCardResultViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true only records that the key is present.
      return true;
    }
  }
}
