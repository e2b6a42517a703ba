/*
 * Supplies the key-set flag for PaymentSubmissionSuccessViewModel as one shared Factory. create
 * returns the single instance in InstanceHolder, and get boxes the boolean that KeyModule.provide
 * returns.
 */
package com.fenletra.overseaspayments.ui.paymentsubmission.viewmodel;

import dagger.internal.Factory;

public final class PaymentSubmissionSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentSubmissionSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentSubmissionSuccessViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM sets INSTANCE once, when create first reaches this nested class, and it is visible to
   * all threads.
   */
  private static final class InstanceHolder {
    static final PaymentSubmissionSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentSubmissionSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
