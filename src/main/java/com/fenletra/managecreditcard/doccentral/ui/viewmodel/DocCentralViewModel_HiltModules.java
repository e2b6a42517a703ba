/*
 * Registers DocCentralViewModel with Hilt's view model support through two Dagger modules. The one
 * installed in ViewModelComponent binds the instance into a map of ViewModel. The one installed in
 * ActivityRetainedComponent adds the class to the key set with the value true. Both use
 * @LazyClassKey, so the map key is a class-name string rather than a loaded Class.
 */
package com.fenletra.managecreditcard.doccentral.ui.viewmodel;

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

public final class DocCentralViewModel_HiltModules {
  /**
   * Private so this holder is never instantiated; it only groups the two modules.
   */
  private DocCentralViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DocCentralViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DocCentralViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DocCentralViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
