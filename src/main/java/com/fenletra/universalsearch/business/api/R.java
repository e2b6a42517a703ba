package com.fenletra.universalsearch.business.api;

public final class R {
  private R() {
  }
}
