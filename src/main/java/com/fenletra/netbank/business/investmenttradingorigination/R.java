package com.fenletra.netbank.business.investmenttradingorigination;

public final class R {
  private R() {
  }
}
