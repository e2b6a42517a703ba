/*
 * Supplies the key-set flag for TransferReviewDetailsViewModel as one shared Factory. create
 * returns the single InstanceHolder instance, and get boxes the boolean from KeyModule.provide.
 */
package com.fenletra.overseaspayments.ui.paymentsubmission.viewmodel;

import dagger.internal.Factory;

public final class TransferReviewDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransferReviewDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransferReviewDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE once, when create first uses this holder.
   */
  private static final class InstanceHolder {
    static final TransferReviewDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferReviewDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
