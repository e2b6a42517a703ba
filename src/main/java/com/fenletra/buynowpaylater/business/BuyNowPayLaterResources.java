/*
 * Non-instantiable holder with no members; the private constructor blocks instances.
 */
package com.fenletra.buynowpaylater.business;

public final class BuyNowPayLaterResources {
  private BuyNowPayLaterResources() {
  }
}
