package com.fenletra.savings.moneyplan.data;

public final class R {
  private R() {
  }
}
