/*
 * Registers DocumentScanCompleteViewModel with Hilt's view model lookup through two Dagger
 * modules. KeyModule adds the class to a key set in the activity-retained component, which marks
 * it as injectable. BindsModule maps the same class key to the concrete instance inside the view
 * model component.
 */
package com.fenletra.netbank.idv.ui.documentscan.complete.viewmodel;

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

public final class DocumentScanCompleteViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DocumentScanCompleteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no meaning of its own, and only the presence of the map key matters.
      // It is always true.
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
    @LazyClassKey(DocumentScanCompleteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DocumentScanCompleteViewModel vm);
  }

  private DocumentScanCompleteViewModel_HiltModules() {
  }
}
