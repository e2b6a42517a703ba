/*
 * The private constructor blocks instantiation, and the class declares no other members.
 */
package com.fenletra.creditcardawards.awardshub.business;

public final class AwardsHubBusinessUtils {
  private AwardsHubBusinessUtils() {
  }
}
