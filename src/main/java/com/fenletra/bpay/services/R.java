package com.fenletra.bpay.services;

public final class R {

  /**
   * Private constructor to hide the implicit public one.
   */
  private R() {
  }
}
