package com.fenletra.digitalwallet.thirdpartywallets.dataapi;

public final class R {

  private R() {
  }
}
