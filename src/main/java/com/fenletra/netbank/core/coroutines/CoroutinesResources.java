/*
 * Declares no members, and its private constructor stops instantiation.
 */
package com.fenletra.netbank.core.coroutines;

public final class CoroutinesResources {
  private CoroutinesResources() {
  }
}
