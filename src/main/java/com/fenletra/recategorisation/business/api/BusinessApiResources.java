/*
 * Declares an empty final class, and the private constructor prevents any instance.
 */
package com.fenletra.recategorisation.business.api;

public final class BusinessApiResources {

  private BusinessApiResources() {
  }
}
