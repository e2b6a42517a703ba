/*
 * Supplies the Boolean key-set entry for KeyModule. get() boxes the result of provide(), which
 * delegates to KeyModule.provide() and therefore always yields true. create() returns one shared
 * factory that is held in InstanceHolder and created when the holder is first loaded.
 */
package com.fenletra.merchants.merchanttransactions.ui.screens.transactions.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class MerchantTransactionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MerchantTransactionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MerchantTransactionsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MerchantTransactionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantTransactionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
