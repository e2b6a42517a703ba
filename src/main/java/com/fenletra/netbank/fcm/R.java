package com.fenletra.netbank.fcm;

public final class R {

  private R() {
  }
}
