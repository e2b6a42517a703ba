package com.fenletra.business.shared.customers;

public final class R {
  private R() {
  }
}
