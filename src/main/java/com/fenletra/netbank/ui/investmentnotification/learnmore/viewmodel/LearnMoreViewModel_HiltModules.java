/*
 * Makes LearnMoreViewModel available through Hilt's view model lookup. BindsModule, in
 * ViewModelComponent, maps the view model class key to the injected LearnMoreViewModel as a
 * ViewModel. KeyModule, in ActivityRetainedComponent, adds the same class key mapped to true into
 * the key set that Hilt checks.
 */
package com.fenletra.netbank.ui.investmentnotification.learnmore.viewmodel;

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

public final class LearnMoreViewModel_HiltModules {
  private LearnMoreViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LearnMoreViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LearnMoreViewModel learnMoreViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LearnMoreViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks the key as present in the key set.
      return true;
    }
  }
}
