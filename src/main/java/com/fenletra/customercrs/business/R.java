package com.fenletra.customercrs.business;

public final class R {
  private R() {
  }
}
