package com.fenletra.business.nameformat;

public final class R {
  private R() {
  }
}
