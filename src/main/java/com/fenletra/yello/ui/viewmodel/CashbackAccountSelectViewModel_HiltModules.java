/*
 * Registers CashbackAccountSelectViewModel with Hilt's view model map. BindsModule, installed in
 * the ViewModel component, binds the instance to the class key. KeyModule, installed in the
 * activity-retained component, puts the same key into the key set with the value true.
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

public final class CashbackAccountSelectViewModel_HiltModules {
   private CashbackAccountSelectViewModel_HiltModules() {
   }

   @Module
   @InstallIn(ViewModelComponent.class)
   public abstract static class BindsModule {
      private BindsModule() {
      }

      /**
       * Abstract with no body; the binding only exposes the view model under its ViewModel
       * supertype.
       */
      @Binds
      @IntoMap
      @LazyClassKey(CashbackAccountSelectViewModel.class)
      @HiltViewModelMap
      public abstract ViewModel binds(CashbackAccountSelectViewModel viewModel);
   }

   @Module
   @InstallIn(ActivityRetainedComponent.class)
   public static final class KeyModule {
      private KeyModule() {
      }

      @Provides
      @IntoMap
      @LazyClassKey(CashbackAccountSelectViewModel.class)
      @HiltViewModelMap.KeySet
      public static boolean provide() {
         return true;
      }
   }
}
