package com.fenletra.business.productsandoffers;

public final class R {
  private R() {
  }
}
