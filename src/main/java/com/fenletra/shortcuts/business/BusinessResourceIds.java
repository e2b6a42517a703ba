/*
 * Non-instantiable class whose only member is the private constructor.
 */
package com.fenletra.shortcuts.business;

public final class BusinessResourceIds {
  private BusinessResourceIds() {}
}
