/*
 * Dagger factory for KeyModule's boolean: get and provide both delegate to KeyModule.provide,
 * which returns true, and create returns one shared instance.
 */
package com.fenletra.yello.ui.viewmodel;

import dagger.internal.Factory;

public final class AboutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   public static AboutViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return AboutViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
      return AboutViewModel_HiltModules.KeyModule.provide();
   }

   @Override
   public Boolean get() {
      return provide();
   }

   /**
    * Holder class, so the single instance is built lazily when create first runs.
    */
   private static final class InstanceHolder {
      static final AboutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutViewModel_HiltModules_KeyModule_ProvideFactory();
   }
}
