package com.fenletra.smartaccess.business;

public final class R {
  private R() {}
}
