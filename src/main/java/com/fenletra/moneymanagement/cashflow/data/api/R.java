package com.fenletra.moneymanagement.cashflow.data.api;

public final class R {
  private R() {
  }
}
