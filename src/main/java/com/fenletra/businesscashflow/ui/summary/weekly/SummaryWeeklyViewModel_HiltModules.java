/*
 * Registers SummaryWeeklyViewModel with Hilt's view model support through two Dagger map
 * contributions, both keyed by the view model class.
 */
package com.fenletra.businesscashflow.ui.summary.weekly;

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
 * Only holds the two nested modules, and the private constructor stops instances.
 */
public final class SummaryWeeklyViewModel_HiltModules {
  private SummaryWeeklyViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds the injected view model into the ViewModel map of the view model component, so it can
     * be looked up by its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SummaryWeeklyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SummaryWeeklyViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Adds the same class key to a key set in the activity-retained component. The value true only
     * marks that the key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SummaryWeeklyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
