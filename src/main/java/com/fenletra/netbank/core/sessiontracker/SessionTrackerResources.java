/*
 * Declares no members, and its private constructor blocks instantiation.
 */
package com.fenletra.netbank.core.sessiontracker;

public final class SessionTrackerResources {
  private SessionTrackerResources() {
  }
}
