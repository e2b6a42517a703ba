package com.fenletra.dashboard.data;

public final class R {
  private R() {} // Provide a private constructor to disable intantiation.
}
