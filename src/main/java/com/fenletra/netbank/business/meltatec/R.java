package com.fenletra.netbank.business.meltatec;

public final class R {
  private R() {
  }
}
