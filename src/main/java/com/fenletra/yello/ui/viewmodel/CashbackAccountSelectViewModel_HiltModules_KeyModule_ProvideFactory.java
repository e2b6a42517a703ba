/*
 * Dagger factory for the CashbackAccountSelectViewModel key-set entry; get and the static provide
 * both return the result of KeyModule.provide, which is true.
 */
package com.fenletra.yello.ui.viewmodel;

import dagger.internal.Factory;

public final class CashbackAccountSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   public static CashbackAccountSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return CashbackAccountSelectViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
      return CashbackAccountSelectViewModel_HiltModules.KeyModule.provide();
   }

   @Override
   public Boolean get() {
      return provide();
   }

   /**
    * Lazy holder idiom: the single instance is created when create first touches this class, and
    * every later call returns it.
    */
   private static final class InstanceHolder {
      static final CashbackAccountSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashbackAccountSelectViewModel_HiltModules_KeyModule_ProvideFactory();
   }
}
