/*
 * Registers QuestionnaireIntroViewModel with Hilt in two halves: BindsModule, installed in the
 * view model component, puts the instance into the ViewModel map under the class key, and
 * KeyModule, installed in the activity-retained component, puts that same key with value true into
 * the key set. Private constructors keep all three classes from being instantiated.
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

public final class QuestionnaireIntroViewModel_HiltModules {
  private QuestionnaireIntroViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(QuestionnaireIntroViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QuestionnaireIntroViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QuestionnaireIntroViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
