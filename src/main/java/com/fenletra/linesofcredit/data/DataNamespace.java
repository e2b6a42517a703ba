/*
 * Holds no state or behaviour, and its private constructor blocks creating any instance.
 */
package com.fenletra.linesofcredit.data;

public final class DataNamespace {

  private DataNamespace() {
  }
}
