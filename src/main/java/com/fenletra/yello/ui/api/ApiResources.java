/*
 * Declares no members, and the private constructor prevents any instance from being created.
 */
package com.fenletra.yello.ui.api;

public final class ApiResources {
  private ApiResources() { }
}
