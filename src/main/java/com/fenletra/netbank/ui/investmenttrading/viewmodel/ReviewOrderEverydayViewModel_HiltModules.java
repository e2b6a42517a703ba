/*
 * Registers ReviewOrderEverydayViewModel with Hilt. BindsModule adds the instance to the
 * @HiltViewModelMap map in the view model component, keyed by class name. KeyModule adds true for
 * the same key to the key set in the activity-retained component. That key set is what lets Hilt's
 * view model factory accept this class.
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

public final class ReviewOrderEverydayViewModel_HiltModules {
  private ReviewOrderEverydayViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReviewOrderEverydayViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReviewOrderEverydayViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReviewOrderEverydayViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
