/*
 * Holds nothing, and its private constructor prevents creating instances.
 */
package com.fenletra.netbank.core.encryption;

public final class EncryptionResources {
  private EncryptionResources() {
  }
}
