package com.fenletra.accounts.services;

public final class R {
  private R() {
  }
}
