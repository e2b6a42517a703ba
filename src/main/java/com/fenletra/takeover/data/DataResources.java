/*
 * Holds no members, and the private constructor keeps the class from being instantiated.
 */
package com.fenletra.takeover.data;

public final class DataResources {

  private DataResources() {
  }
}
