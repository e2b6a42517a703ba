/*
 * Registers AboutViewModel with Hilt's view model map in two halves. BindsModule, installed in the
 * ViewModel component, maps the class key to the instance. KeyModule, installed in the
 * activity-retained component, adds the same key to the key set with the value true.
 */
package com.fenletra.yello.ui.viewmodel;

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

public final class AboutViewModel_HiltModules {
   private AboutViewModel_HiltModules() {
   }

   @Module
   @InstallIn(ViewModelComponent.class)
   public abstract static class BindsModule {
      private BindsModule() {
      }

      @Binds
      @IntoMap
      @LazyClassKey(AboutViewModel.class)
      @HiltViewModelMap
      public abstract ViewModel binds(AboutViewModel viewModel);
   }

   @Module
   @InstallIn(ActivityRetainedComponent.class)
   public static final class KeyModule {
      private KeyModule() {
      }

      /**
       * The value true only marks the key as present in the set.
       */
      @Provides
      @IntoMap
      @LazyClassKey(AboutViewModel.class)
      @HiltViewModelMap.KeySet
      public static boolean provide() {
         return true;
      }
   }
}
