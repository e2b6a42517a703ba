/*
 * Dagger factory for the boolean from KeyModule.provide(). It keeps no state, so create() returns
 * one shared instance, and get() boxes the constant into a Boolean.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.viewmodel;

import dagger.internal.Factory;

public final class TransactionReceiptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransactionReceiptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on first access under the JVM's class-initialisation
    // guarantee. This creates the single instance lazily and thread-safely, and every later call
    // returns that same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module method so the value has one source.
    return TransactionReceiptViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TransactionReceiptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionReceiptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
