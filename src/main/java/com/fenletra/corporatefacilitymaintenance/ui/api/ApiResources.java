/*
 * An empty holder that cannot be instantiated: the private constructor blocks instances and no
 * members are declared.
 */
package com.fenletra.corporatefacilitymaintenance.ui.api;

public final class ApiResources {
  private ApiResources() {
  }
}
