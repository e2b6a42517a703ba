package com.fenletra.yello.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Binding pair registering CashbackViewModel in the view model map.
 */
public final class CashbackViewModel_HiltModules {
   private CashbackViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(CashbackViewModel viewModel);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }
}
