package com.fenletra.accounts.interfaces.business;

/**
 * Empty placeholder class; it holds no members and cannot be instantiated.
 */
public final class R {

  private R() {
  }

}
