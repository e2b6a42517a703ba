/*
 * The private constructor blocks instantiation, and the class declares no other members.
 */
package com.fenletra.creditcardawards.awardshub.business.api;

public final class AwardsHubApiUtils {
  private AwardsHubApiUtils() {
  }
}
