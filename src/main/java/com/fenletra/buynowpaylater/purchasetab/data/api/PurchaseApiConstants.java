/*
 * Has no members besides a private constructor, so no other code can create an instance.
 */
package com.fenletra.buynowpaylater.purchasetab.data.api;

public final class PurchaseApiConstants {
  private PurchaseApiConstants() {
  }
}
