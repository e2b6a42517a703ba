/*
 * Registers TransactionalCategoryDetailedSummaryViewModel with Hilt's view model maps.
 * BindsModule, installed in ViewModelComponent, maps the class key to the view model. KeyModule,
 * installed in ActivityRetainedComponent, puts the same key into the set that marks the class as a
 * Hilt view model.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel;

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

public final class TransactionalCategoryDetailedSummaryViewModel_HiltModules {
   private TransactionalCategoryDetailedSummaryViewModel_HiltModules() {
   }

   @Module
   @InstallIn(ViewModelComponent.class)
   public abstract static class BindsModule {
      private BindsModule() {
      }

      /**
       * The view model comes from its factory. This binding only exposes it as a ViewModel under
       * the class key.
       */
      @Binds
      @IntoMap
      @LazyClassKey(TransactionalCategoryDetailedSummaryViewModel.class)
      @HiltViewModelMap
      public abstract ViewModel binds(TransactionalCategoryDetailedSummaryViewModel vm);
   }

   @Module
   @InstallIn(ActivityRetainedComponent.class)
   public static final class KeyModule {
      private KeyModule() {
      }

      @Provides
      @IntoMap
      @LazyClassKey(TransactionalCategoryDetailedSummaryViewModel.class)
      @HiltViewModelMap.KeySet
      public static boolean provide() {
         // The key is what counts; the value is always true.
         return true;
      }
   }
}
