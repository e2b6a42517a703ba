package com.fenletra.accounts.interfaces.data;

public final class R {
  private R() {
  }
}
