package com.fenletra.netbank.business.carddata;

public final class R {
  private R() {
  }
}
