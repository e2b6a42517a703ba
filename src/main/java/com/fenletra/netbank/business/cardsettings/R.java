package com.fenletra.netbank.business.cardsettings;

public final class R {
  private R() {
  }
}
