/*
 * Holds no members, and its private constructor keeps other code from creating an instance.
 */
package com.fenletra.buynowpaylater.purchasetab.data;

public final class PurchaseDataConstants {
  private PurchaseDataConstants() {
  }
}
