package com.fenletra.addressbook.data;

public final class R {
  private R() {
  }
}
