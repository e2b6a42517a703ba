package com.fenletra.yello.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Binding pair registering AboutViewModel in the view model map.
 */
public final class AboutViewModel_HiltModules {
   private AboutViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(AboutViewModel viewModel);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }
}
