/*
 * Lists the three states a tokenised card can be in.
 */
package com.fenletra.netbank.feature.tokenisation.enums;

public enum TokenisedCardState {
  ACTIVE,
  PROVISIONING,
  FAILED,
}
