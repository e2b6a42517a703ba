package com.fenletra.repository.registration;

/**
 * Memberless final class whose private constructor blocks outside instantiation.
 */
public final class RegistrationResources {
  private RegistrationResources() {
  }
}
