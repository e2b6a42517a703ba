/*
 * Adds MarketDisclosureInfoViewModel to Hilt's view model maps under one class key. KeyModule, in
 * the activity-retained component, marks the class as Hilt-managed. BindsModule, in the view model
 * component, supplies the instance for that same key.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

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

public final class MarketDisclosureInfoViewModel_HiltModules {
  private MarketDisclosureInfoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MarketDisclosureInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant placeholder; only the class key matters for the key set.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A Binds method needs no body: Dagger builds the view model through its injectable
     * constructor and exposes the result as a plain ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MarketDisclosureInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MarketDisclosureInfoViewModel vm);
  }
}
