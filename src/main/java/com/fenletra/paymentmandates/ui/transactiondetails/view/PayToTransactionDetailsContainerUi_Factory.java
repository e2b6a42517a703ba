/*
 * Creates PayToTransactionDetailsContainerUi through its no-argument constructor. create always
 * returns the one factory held in a lazily loaded holder class, while each get builds a new UI
 * object.
 */
package com.fenletra.paymentmandates.ui.transactiondetails.view;

import dagger.internal.Factory;

public final class PayToTransactionDetailsContainerUi_Factory implements Factory<PayToTransactionDetailsContainerUi> {
  @Override
  public PayToTransactionDetailsContainerUi get() {
    return newInstance();
  }

  public static PayToTransactionDetailsContainerUi_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PayToTransactionDetailsContainerUi newInstance() {
    return new PayToTransactionDetailsContainerUi();
  }

  private static final class InstanceHolder {
    static final PayToTransactionDetailsContainerUi_Factory INSTANCE = new PayToTransactionDetailsContainerUi_Factory();
  }
}
