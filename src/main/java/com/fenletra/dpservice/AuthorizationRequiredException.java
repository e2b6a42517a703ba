/*
 * Checked exception carrying a message for calls that need authorization.
 */
package com.fenletra.dpservice;

public class AuthorizationRequiredException extends Exception {

  public AuthorizationRequiredException(String message) {
    super(message);
  }
}
