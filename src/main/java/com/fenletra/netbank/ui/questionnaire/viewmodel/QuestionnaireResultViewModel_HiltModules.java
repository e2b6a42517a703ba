/*
 * Registers QuestionnaireResultViewModel with Hilt through two Dagger modules keyed by the same
 * lazy class key. BindsModule, installed in the ViewModelComponent, puts the view model into the
 * HiltViewModelMap as a ViewModel. KeyModule, installed in the ActivityRetainedComponent, adds a
 * boolean entry under that key to the key set.
 */
package com.fenletra.netbank.ui.questionnaire.viewmodel;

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

public final class QuestionnaireResultViewModel_HiltModules {
  /**
   * Private constructor; the outer class only groups the two modules.
   */
  private QuestionnaireResultViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds {@link QuestionnaireResultViewModel} as a {@link ViewModel}.
     */
    @Binds
    @IntoMap
    @LazyClassKey(QuestionnaireResultViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QuestionnaireResultViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Private constructor; provide() is static, so Dagger needs no KeyModule instance to call it.
     */
    private KeyModule() {
    }

    /**
     * Marker value for the {@link QuestionnaireResultViewModel} key; always {@code true}.
     */
    @Provides
    @IntoMap
    @LazyClassKey(QuestionnaireResultViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
