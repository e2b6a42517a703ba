/*
 * Holds nothing, and its private constructor keeps it uninstantiable.
 */
package com.fenletra.netbank.core.storage;

public final class StorageResources {
  private StorageResources() {
  }
}
