/*
 * Registers InvestingHubExploreIAViewModel for Hilt view-model creation. BindsModule, in the
 * view-model component, puts the view model into the ViewModel map under its lazy class key.
 * KeyModule, in the activity-retained component, puts true under that same key into the key set
 * that tells Hilt the class is one of its view models.
 */
package com.fenletra.investinghub.ui.viewmodel;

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
 * A utility class that provides the dependency map keys for the {@link InvestingHubExploreIAViewModel}.
 */
public final class InvestingHubExploreIAViewModel_HiltModules {
  private InvestingHubExploreIAViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InvestingHubExploreIAViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InvestingHubExploreIAViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InvestingHubExploreIAViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
