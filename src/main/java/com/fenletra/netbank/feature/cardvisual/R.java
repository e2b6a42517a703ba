package com.fenletra.netbank.feature.cardvisual;

@SuppressWarnings("checkstyle:FinalClass")
public final class R {

  private R() {
  }
}
