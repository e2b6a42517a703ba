/*
 * Registers BusinessCorporateCardViewModel with Hilt through two map contributions, both keyed
 * lazily by the view model class. BindsModule, installed in the view-model component, places the
 * view model into the ViewModel map marked by HiltViewModelMap. KeyModule, installed in the
 * activity-retained component, adds an entry for the same key to the key set, which marks the
 * class as one Hilt can supply.
 */
package com.fenletra.businessandcorporatecards.ui.api.viewmodel;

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

/**
 * Tracks the Hilt modules defined within the {@link BusinessCorporateCardViewModel} scope.
 */
public final class BusinessCorporateCardViewModel_HiltModules {
  private BusinessCorporateCardViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This binding is abstract, so Dagger supplies the constructed view model itself as the
     * ViewModel value and no provision body runs.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BusinessCorporateCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BusinessCorporateCardViewModel cls);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The value contributed is always true, and only the presence of the class key carries
     * meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BusinessCorporateCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {

          return true;

    }
  }
}
