/*
 * Dagger factory for CashbackViewModel's key-set entry; get and provide both return the result of
 * KeyModule.provide, which is true.
 */
package com.fenletra.yello.ui.viewmodel;

import dagger.internal.Factory;

public final class CashbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   public static CashbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return CashbackViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
      return CashbackViewModel_HiltModules.KeyModule.provide();
   }

   @Override
   public Boolean get() {
      return provide();
   }

   /**
    * The single instance is built when create first loads this holder, and create returns it every
    * time.
    */
   private static final class InstanceHolder {
      static final CashbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashbackViewModel_HiltModules_KeyModule_ProvideFactory();
   }
}
