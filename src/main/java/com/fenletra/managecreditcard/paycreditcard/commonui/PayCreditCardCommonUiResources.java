/*
 * Has no members, and its private constructor prevents instances from being made.
 */
package com.fenletra.managecreditcard.paycreditcard.commonui;

public final class PayCreditCardCommonUiResources {
  private PayCreditCardCommonUiResources() {
  }
}
