/*
 * Empty final class; only its own code could call the constructor.
 */
package com.fenletra.repository.profile;

public final class ProfileResources {
  private ProfileResources() {
  }
}
