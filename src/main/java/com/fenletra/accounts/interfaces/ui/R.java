package com.fenletra.accounts.interfaces.ui;

public final class R {
  private R() {
  }
}
