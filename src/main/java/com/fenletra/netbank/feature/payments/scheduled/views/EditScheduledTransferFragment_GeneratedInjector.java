/*
 * Interface the Hilt component implements to inject dependencies into an
 * EditScheduledTransferFragment.
 */
package com.fenletra.netbank.feature.payments.scheduled.views;

public interface EditScheduledTransferFragment_GeneratedInjector {
  void injectEditScheduledTransferFragment(EditScheduledTransferFragment fragment);
}
