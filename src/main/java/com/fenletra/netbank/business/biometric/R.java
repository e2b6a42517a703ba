package com.fenletra.netbank.business.biometric;

public final class R {
  private R() {
  }
}
