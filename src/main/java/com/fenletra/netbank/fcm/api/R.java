package com.fenletra.netbank.fcm.api;

public final class R {

  private R() {
  }

}
