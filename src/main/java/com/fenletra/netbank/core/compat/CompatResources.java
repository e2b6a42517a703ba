/*
 * Empty holder class; the private constructor prevents any instance.
 */
package com.fenletra.netbank.core.compat;

public final class CompatResources {
  private CompatResources() {
  }
}
