/*
 * Registers QuestionnaireConfirmationViewModel with Hilt's view model lookup in two parts:
 * BindsModule, in the view model component, maps the class key to the concrete instance as a
 * ViewModel, while KeyModule, in the activity-retained component, adds the same class key with a
 * true value to the key set. The outer class only holds the two modules and cannot be
 * instantiated.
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

public final class QuestionnaireConfirmationViewModel_HiltModules {
  private QuestionnaireConfirmationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(QuestionnaireConfirmationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QuestionnaireConfirmationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QuestionnaireConfirmationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
