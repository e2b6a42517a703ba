package com.fenletra.accounts.management.ui.api;

/**
 * Class used to access compiled resources from the com.fenletra.accounts.management.ui.api package.
 */
public final class R {
  private R() {
  }
}
