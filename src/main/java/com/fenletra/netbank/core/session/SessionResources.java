/*
 * No members; the private constructor keeps it from being instantiated.
 */
package com.fenletra.netbank.core.session;

public final class SessionResources {
  private SessionResources() {
  }
}
