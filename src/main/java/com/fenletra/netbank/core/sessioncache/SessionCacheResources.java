/*
 * Empty class whose private constructor prevents any instance from existing.
 */
package com.fenletra.netbank.core.sessioncache;

public final class SessionCacheResources {
  private SessionCacheResources() {
  }
}
