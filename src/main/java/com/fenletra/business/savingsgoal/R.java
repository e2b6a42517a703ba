package com.fenletra.business.savingsgoal;

public final class R {
  private R() {
  }
}
