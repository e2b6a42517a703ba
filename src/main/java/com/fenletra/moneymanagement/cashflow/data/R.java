package com.fenletra.moneymanagement.cashflow.data;

public final class R {
  private R() {
  }
}
