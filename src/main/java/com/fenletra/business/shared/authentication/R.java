package com.fenletra.business.shared.authentication;

public final class R {
  private R() {
  }
}
