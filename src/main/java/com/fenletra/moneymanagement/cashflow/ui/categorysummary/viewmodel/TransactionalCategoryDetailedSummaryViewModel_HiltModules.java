package com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the detailed summary view model's binding and key modules; not meant to be
 * instantiated.
 */
public final class TransactionalCategoryDetailedSummaryViewModel_HiltModules {
   private TransactionalCategoryDetailedSummaryViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(TransactionalCategoryDetailedSummaryViewModel vm);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         // Marker value only; registration comes from the entry existing.
         return true;
      }
   }
}
