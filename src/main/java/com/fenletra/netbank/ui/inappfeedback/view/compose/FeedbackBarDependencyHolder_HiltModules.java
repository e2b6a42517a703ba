/*
 * Registers FeedbackBarDependencyHolder as a view model. BindsModule, installed in the
 * ViewModelComponent, puts the holder into the ViewModel map under its class key. KeyModule,
 * installed in the ActivityRetainedComponent, adds the same class key to the key set with the
 * value true.
 */
package com.fenletra.netbank.ui.inappfeedback.view.compose;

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

public final class FeedbackBarDependencyHolder_HiltModules {
  private FeedbackBarDependencyHolder_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FeedbackBarDependencyHolder.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FeedbackBarDependencyHolder input);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FeedbackBarDependencyHolder.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
