package com.fenletra.netbank.business.base;

public final class R {
  private R() {
  }
}
