/*
 * An empty holder that cannot be instantiated: the private constructor blocks instances and no
 * members are declared.
 */
package com.fenletra.creditcard.appstatustracker.business;

public final class BusinessResources {
  private BusinessResources() {
  }
}
