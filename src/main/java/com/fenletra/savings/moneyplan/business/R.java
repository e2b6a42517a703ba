package com.fenletra.savings.moneyplan.business;

public final class R {
  private R() {
  }
}
