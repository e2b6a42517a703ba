package com.fenletra.universalsearch.business;

public final class R {
  private R() {
  }
}
