/*
 * Memberless final class; the private constructor prevents creating instances elsewhere.
 */
package com.fenletra.repository.passwordmanagement;

public final class PasswordManagementResources {
  private PasswordManagementResources() {
  }
}
