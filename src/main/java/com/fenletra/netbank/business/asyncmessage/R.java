package com.fenletra.netbank.business.asyncmessage;

public final class R {
  private R() {
  }
}
