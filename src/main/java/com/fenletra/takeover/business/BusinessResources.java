/*
 * Holds no members, and the private constructor keeps the class from being instantiated.
 */
package com.fenletra.takeover.business;

public final class BusinessResources {

  private BusinessResources() {
  }
}
