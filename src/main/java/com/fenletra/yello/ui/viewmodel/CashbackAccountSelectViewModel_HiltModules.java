package com.fenletra.yello.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Binding pair registering CashbackAccountSelectViewModel in the view model map.
 */
public final class CashbackAccountSelectViewModel_HiltModules {
   private CashbackAccountSelectViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(CashbackAccountSelectViewModel viewModel);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }
}
