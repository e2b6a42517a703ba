/*
 * Holds no members and cannot be instantiated, since its only constructor is private.
 */
package com.fenletra.offershub.shoppinghub.business;

public final class ShoppingHubResources {
  /** Cannot be instantiated. */
  private ShoppingHubResources() {}
}
