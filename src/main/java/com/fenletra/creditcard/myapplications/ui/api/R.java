package com.fenletra.creditcard.myapplications.ui.api;

public final class R {
  private R() {
  }
}
