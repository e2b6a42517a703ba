/*
 * Final class with no members and a private constructor blocking instantiation.
 */
package com.fenletra.repository.payments;

public final class PaymentsResources {
  private PaymentsResources() {
  }
}
