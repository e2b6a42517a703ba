/*
 * Declares a final class with no members, and a private constructor keeps it from being
 * instantiated.
 */
package com.fenletra.recategorisation.ui.api;

public final class UiApiResources {

  private UiApiResources() {
  }
}
