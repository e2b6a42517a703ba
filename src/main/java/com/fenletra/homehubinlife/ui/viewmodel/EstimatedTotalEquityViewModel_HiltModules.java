/*
 * Registers EstimatedTotalEquityViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in the view model component, maps the class key to the constructed view model.
 * KeyModule, installed in the activity-retained component, adds the same key to the set of classes
 * Hilt treats as injectable. Both parts must use the same key.
 */
package com.fenletra.homehubinlife.ui.viewmodel;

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

public final class EstimatedTotalEquityViewModel_HiltModules {
  private EstimatedTotalEquityViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds only casts the injected view model to ViewModel, so Dagger builds it through its own
     * factory and no body is needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EstimatedTotalEquityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EstimatedTotalEquityViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EstimatedTotalEquityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
