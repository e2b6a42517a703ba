package com.fenletra.netbank.feature.tokenisation.enums;

import json.JsonFieldName;

public enum CardholderVerificationMethod {
  @JsonFieldName("CardLikeCvm")
  CARD_LIKE("cardLikeCvm"),
  @JsonFieldName("Cdcvm")
  CDCVM("CDCVM"),
  @JsonFieldName("AppCvm")
  APP_CVM("appCvm");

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
