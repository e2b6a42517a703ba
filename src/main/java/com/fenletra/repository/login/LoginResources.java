/*
 * Empty final class whose private constructor blocks outside instantiation.
 */
package com.fenletra.repository.login;

public final class LoginResources {
  private LoginResources() {
  }
}
