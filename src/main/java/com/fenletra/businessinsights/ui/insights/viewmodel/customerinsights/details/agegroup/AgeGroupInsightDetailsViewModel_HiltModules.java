/*
 * Registers AgeGroupInsightDetailsViewModel with Hilt's view model lookup in two halves under the
 * same class key. BindsModule, in the view model component, maps the key to the instance Dagger
 * builds. KeyModule, in the activity-retained component, adds the key to the set Hilt checks to
 * decide whether a requested class is one it injects.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.agegroup;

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

public final class AgeGroupInsightDetailsViewModel_HiltModules {
  private AgeGroupInsightDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AgeGroupInsightDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AgeGroupInsightDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AgeGroupInsightDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key counts here; the constant true just fills the map entry's
      // value.
      return true;
    }
  }
}
