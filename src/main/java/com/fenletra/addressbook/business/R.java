package com.fenletra.addressbook.business;

public final class R {
  private R() {
  }
}
