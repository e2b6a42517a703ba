/*
 * Declares no members; its private constructor stops outside instantiation.
 */
package com.fenletra.repository.loyaltycards;

public final class LoyaltyCardsResources {
  private LoyaltyCardsResources() {
  }
}
