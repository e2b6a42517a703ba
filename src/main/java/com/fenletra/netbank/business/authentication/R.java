package com.fenletra.netbank.business.authentication;

public final class R {
  private R() {
  }
}
