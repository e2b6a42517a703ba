/*
 * Exposes KeyModule's entry for ConcessionCardViewModel as a Factory<Boolean>. create always
 * returns the one instance kept in a nested holder class, which is built on first use. get and
 * provide both yield KeyModule.provide(), which returns true.
 */
package com.fenletra.smartaccess.ui.viewmodel;

import dagger.internal.Factory;

public final class ConcessionCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   @Override
   public Boolean get() {
      return provide();
   }

   public static ConcessionCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return ConcessionCardViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
      return ConcessionCardViewModel_HiltModules.KeyModule.provide();
   }

   private static final class InstanceHolder {
      static final ConcessionCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConcessionCardViewModel_HiltModules_KeyModule_ProvideFactory();
   }
}
