package com.fenletra.universalsearch.data;

public final class R {
  private R() {
  }
}
