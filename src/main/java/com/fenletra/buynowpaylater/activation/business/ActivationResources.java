/*
 * Non-instantiable holder with no members; the private constructor blocks instances.
 */
package com.fenletra.buynowpaylater.activation.business;

public final class ActivationResources {
  private ActivationResources() {
  }
}
