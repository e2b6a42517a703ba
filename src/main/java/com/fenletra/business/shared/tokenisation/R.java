package com.fenletra.business.shared.tokenisation;

public final class R {
  private R() {
  }
}
