package com.fenletra.business.shared.mynotifications;

public final class R {
  private R() {
  }
}
