/*
 * Registers CompetitionConfirmationViewModel with Hilt's ViewModel lookup in two halves.
 * KeyModule, installed in the activity-retained component, adds the class key to the set of known
 * Hilt ViewModels. BindsModule, installed in the ViewModel component, maps that same key to the
 * concrete ViewModel typed as ViewModel. The private constructors stop the holder classes from
 * being instantiated.
 */
package com.fenletra.offershub.rewardsandoffers.ui.confirmation.competition.viewmodel;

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

public final class CompetitionConfirmationViewModel_HiltModules {
  private CompetitionConfirmationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @SuppressWarnings("unused")
    @Provides
    @IntoMap
    @LazyClassKey(CompetitionConfirmationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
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
    @LazyClassKey(CompetitionConfirmationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CompetitionConfirmationViewModel vm);
  }
}
