package com.fenletra.customercrs.data;

public final class R {
  private R() {
  }
}
