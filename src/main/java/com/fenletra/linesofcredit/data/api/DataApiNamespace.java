/*
 * Holds nothing, and its private constructor means no instance can ever be made.
 */
package com.fenletra.linesofcredit.data.api;

public final class DataApiNamespace {
  private DataApiNamespace() {
  }
}
