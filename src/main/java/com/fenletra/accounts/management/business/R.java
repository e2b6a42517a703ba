package com.fenletra.accounts.management.business;

public final class R {
  private R() {
  }
}
