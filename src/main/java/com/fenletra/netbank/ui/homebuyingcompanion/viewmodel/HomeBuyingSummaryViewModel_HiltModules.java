/*
 * Registers HomeBuyingSummaryViewModel with Hilt's view model lookup through a binds module and a
 * key module that use one class key.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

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

public final class HomeBuyingSummaryViewModel_HiltModules {
  private HomeBuyingSummaryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the injected summary view model to the view model component's map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HomeBuyingSummaryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeBuyingSummaryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class key to the activity-retained key set; the constant true only marks
     * membership.
     */
    @Provides
    @IntoMap
    @LazyClassKey(HomeBuyingSummaryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
