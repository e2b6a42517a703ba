/*
 * Lists cardholder verification methods, each with a Gson name used in JSON and a separate mode
 * string returned by toString.
 */
package com.fenletra.netbank.feature.tokenisation.enums;

import com.google.gson.annotations.SerializedName;

public enum CardholderVerificationMethod {
  @SerializedName("CardLikeCvm")
  CARD_LIKE("cardLikeCvm"),
  @SerializedName("Cdcvm")
  CDCVM("CDCVM"),
  @SerializedName("AppCvm")
  APP_CVM("appCvm");

  /**
   * The casing of this mode string differs from the JSON name, for example CDCVM versus Cdcvm.
   */
  private final String cvmMode;

  CardholderVerificationMethod (String cvmMode) {
    this.cvmMode = cvmMode;
  }

  // Returns the mode string, which differs from the serialized name.
  @Override
  public String toString() {
    return cvmMode;
  }
}
