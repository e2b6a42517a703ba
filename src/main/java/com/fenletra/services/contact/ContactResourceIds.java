/*
 * Non-instantiable class with no members other than its private constructor.
 */
package com.fenletra.services.contact;

public final class ContactResourceIds {
  private ContactResourceIds() {}
}
