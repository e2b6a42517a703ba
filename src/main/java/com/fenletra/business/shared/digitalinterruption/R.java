package com.fenletra.business.shared.digitalinterruption;

public final class R {
  private R() {
  }
}
