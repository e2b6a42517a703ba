package com.fenletra.netbank.idv.data;

public final class R {

  private R() { }
}
