package com.fenletra.business.shared.biometric;

public final class R {
  private R() {
  }
}
