/*
 * Empty holder class whose private constructor stops outside code from creating instances.
 */
package com.fenletra.core.accessibilityextension;

public final class AccessibilityExtensionResources {

  private AccessibilityExtensionResources() { }

}
