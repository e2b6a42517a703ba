package com.fenletra.helix;

public final class R {
  private R(){}
}
