package com.fenletra.smartaccess.data;

public final class R {
  private R() {}
}
