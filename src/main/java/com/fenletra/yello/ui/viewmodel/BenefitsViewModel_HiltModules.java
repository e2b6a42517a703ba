/*
 * Adds BenefitsViewModel to Hilt's view model map. BindsModule, installed in the ViewModel
 * component, binds the instance under the class key. KeyModule, installed in the activity-retained
 * component, adds that same key to the key set.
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

public final class BenefitsViewModel_HiltModules {
   private BenefitsViewModel_HiltModules() {
   }

   @Module
   @InstallIn(ViewModelComponent.class)
   public abstract static class BindsModule {
      private BindsModule() {
      }

      /**
       * Abstract with no body; the binding only exposes the injected view model under its
       * ViewModel type.
       */
      @Binds
      @IntoMap
      @LazyClassKey(BenefitsViewModel.class)
      @HiltViewModelMap
      public abstract ViewModel binds(BenefitsViewModel viewModel);
   }

   @Module
   @InstallIn(ActivityRetainedComponent.class)
   public static final class KeyModule {
      private KeyModule() {
      }

      /**
       * Returns true only to mark the key as present.
       */
      @Provides
      @IntoMap
      @LazyClassKey(BenefitsViewModel.class)
      @HiltViewModelMap.KeySet
      public static boolean provide() {
         return true;
      }
   }
}
