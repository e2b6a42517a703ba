/*
 * Registers CardlessProductSwitchDocumentViewModel with Hilt's view model lookup through two
 * modules keyed by the same lazy class key. KeyModule, installed in the activity-retained
 * component, adds the class to the set of view models Hilt may create. BindsModule, installed in
 * the view model component, maps that key to the concrete instance, typed as ViewModel.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.viewmodel;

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

public final class CardlessProductSwitchDocumentViewModel_HiltModules {
  /**
   * The private constructor stops instantiation, because the outer class only groups the two
   * nested modules.
   */
  private CardlessProductSwitchDocumentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardlessProductSwitchDocumentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key carries meaning. The true value just marks the view model as a member of
      // the key set.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardlessProductSwitchDocumentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CardlessProductSwitchDocumentViewModel vm);
  }
}
