package com.fenletra.netbank.business.addresslookup;

public final class R {
  private R() {
  }
}
